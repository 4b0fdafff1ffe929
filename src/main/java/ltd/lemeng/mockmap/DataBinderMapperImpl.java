package ltd.lemeng.mockmap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import ltd.lemeng.mockmap.databinding.AmapPickupActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.CompassActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.FeedbackActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.GoodsItemBindingImpl;
import ltd.lemeng.mockmap.databinding.HelpActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.LoginActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.MemberItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MockHistoryItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MockMapItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MockPathItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MsgItemBindingImpl;
import ltd.lemeng.mockmap.databinding.PickupActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.RefundActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.RoutePointMarkerBindingImpl;
import ltd.lemeng.mockmap.databinding.SearchResultItemBindingImpl;
import ltd.lemeng.mockmap.databinding.SplashActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.TencentMapPickupActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.TitleViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AMAPPICKUPACTIVITY = 1;

  private static final int LAYOUT_COMPASSACTIVITY = 2;

  private static final int LAYOUT_FEEDBACKACTIVITY = 3;

  private static final int LAYOUT_GOODSITEM = 4;

  private static final int LAYOUT_HELPACTIVITY = 5;

  private static final int LAYOUT_LOGINACTIVITY = 6;

  private static final int LAYOUT_MEMBERITEM = 7;

  private static final int LAYOUT_MOCKHISTORYITEM = 8;

  private static final int LAYOUT_MOCKMAPITEM = 9;

  private static final int LAYOUT_MOCKPATHITEM = 10;

  private static final int LAYOUT_MSGITEM = 11;

  private static final int LAYOUT_PICKUPACTIVITY = 12;

  private static final int LAYOUT_REFUNDACTIVITY = 13;

  private static final int LAYOUT_ROUTEPOINTMARKER = 14;

  private static final int LAYOUT_SEARCHRESULTITEM = 15;

  private static final int LAYOUT_SPLASHACTIVITY = 16;

  private static final int LAYOUT_TENCENTMAPPICKUPACTIVITY = 17;

  private static final int LAYOUT_TITLEVIEW = 18;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.amap_pickup_activity, LAYOUT_AMAPPICKUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.compass_activity, LAYOUT_COMPASSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.goods_item, LAYOUT_GOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.help_activity, LAYOUT_HELPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.member_item, LAYOUT_MEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mock_history_item, LAYOUT_MOCKHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mock_map_item, LAYOUT_MOCKMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mock_path_item, LAYOUT_MOCKPATHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.msg_item, LAYOUT_MSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.pickup_activity, LAYOUT_PICKUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.refund_activity, LAYOUT_REFUNDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.route_point_marker, LAYOUT_ROUTEPOINTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.search_result_item, LAYOUT_SEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.tencent_map_pickup_activity, LAYOUT_TENCENTMAPPICKUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.title_view, LAYOUT_TITLEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AMAPPICKUPACTIVITY: {
          if ("layout/amap_pickup_activity_0".equals(tag)) {
            return new AmapPickupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amap_pickup_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPASSACTIVITY: {
          if ("layout/compass_activity_0".equals(tag)) {
            return new CompassActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compass_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKACTIVITY: {
          if ("layout/feedback_activity_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEM: {
          if ("layout/goods_item_0".equals(tag)) {
            return new GoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPACTIVITY: {
          if ("layout/help_activity_0".equals(tag)) {
            return new HelpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEM: {
          if ("layout/member_item_0".equals(tag)) {
            return new MemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCKHISTORYITEM: {
          if ("layout/mock_history_item_0".equals(tag)) {
            return new MockHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mock_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCKMAPITEM: {
          if ("layout/mock_map_item_0".equals(tag)) {
            return new MockMapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mock_map_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCKPATHITEM: {
          if ("layout/mock_path_item_0".equals(tag)) {
            return new MockPathItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mock_path_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEM: {
          if ("layout/msg_item_0".equals(tag)) {
            return new MsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPACTIVITY: {
          if ("layout/pickup_activity_0".equals(tag)) {
            return new PickupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REFUNDACTIVITY: {
          if ("layout/refund_activity_0".equals(tag)) {
            return new RefundActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refund_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEPOINTMARKER: {
          if ("layout/route_point_marker_0".equals(tag)) {
            return new RoutePointMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_point_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTITEM: {
          if ("layout/search_result_item_0".equals(tag)) {
            return new SearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TENCENTMAPPICKUPACTIVITY: {
          if ("layout/tencent_map_pickup_activity_0".equals(tag)) {
            return new TencentMapPickupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tencent_map_pickup_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEVIEW: {
          if ("layout/title_view_0".equals(tag)) {
            return new TitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "goods");
      sKeys.put(4, "item");
      sKeys.put(5, "map");
      sKeys.put(6, "member");
      sKeys.put(7, "msg");
      sKeys.put(9, "point");
      sKeys.put(13, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/amap_pickup_activity_0", ltd.lemeng.mockmap.R.layout.amap_pickup_activity);
      sKeys.put("layout/compass_activity_0", ltd.lemeng.mockmap.R.layout.compass_activity);
      sKeys.put("layout/feedback_activity_0", ltd.lemeng.mockmap.R.layout.feedback_activity);
      sKeys.put("layout/goods_item_0", ltd.lemeng.mockmap.R.layout.goods_item);
      sKeys.put("layout/help_activity_0", ltd.lemeng.mockmap.R.layout.help_activity);
      sKeys.put("layout/login_activity_0", ltd.lemeng.mockmap.R.layout.login_activity);
      sKeys.put("layout/member_item_0", ltd.lemeng.mockmap.R.layout.member_item);
      sKeys.put("layout/mock_history_item_0", ltd.lemeng.mockmap.R.layout.mock_history_item);
      sKeys.put("layout/mock_map_item_0", ltd.lemeng.mockmap.R.layout.mock_map_item);
      sKeys.put("layout/mock_path_item_0", ltd.lemeng.mockmap.R.layout.mock_path_item);
      sKeys.put("layout/msg_item_0", ltd.lemeng.mockmap.R.layout.msg_item);
      sKeys.put("layout/pickup_activity_0", ltd.lemeng.mockmap.R.layout.pickup_activity);
      sKeys.put("layout/refund_activity_0", ltd.lemeng.mockmap.R.layout.refund_activity);
      sKeys.put("layout/route_point_marker_0", ltd.lemeng.mockmap.R.layout.route_point_marker);
      sKeys.put("layout/search_result_item_0", ltd.lemeng.mockmap.R.layout.search_result_item);
      sKeys.put("layout/splash_activity_0", ltd.lemeng.mockmap.R.layout.splash_activity);
      sKeys.put("layout/tencent_map_pickup_activity_0", ltd.lemeng.mockmap.R.layout.tencent_map_pickup_activity);
      sKeys.put("layout/title_view_0", ltd.lemeng.mockmap.R.layout.title_view);
    }
  }
}
