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
import ltd.lemeng.mockmap.databinding.CompassActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.MemberItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MockHistoryItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MsgItemBindingImpl;
import ltd.lemeng.mockmap.databinding.RoutePointMarkerBindingImpl;
import ltd.lemeng.mockmap.databinding.SplashActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.TitleViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMPASSACTIVITY = 1;

  private static final int LAYOUT_MEMBERITEM = 2;

  private static final int LAYOUT_MOCKHISTORYITEM = 3;

  private static final int LAYOUT_MSGITEM = 4;

  private static final int LAYOUT_ROUTEPOINTMARKER = 5;

  private static final int LAYOUT_SPLASHACTIVITY = 6;

  private static final int LAYOUT_TITLEVIEW = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.compass_activity, LAYOUT_COMPASSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.member_item, LAYOUT_MEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mock_history_item, LAYOUT_MOCKHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.msg_item, LAYOUT_MSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.route_point_marker, LAYOUT_ROUTEPOINTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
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
        case  LAYOUT_COMPASSACTIVITY: {
          if ("layout/compass_activity_0".equals(tag)) {
            return new CompassActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compass_activity is invalid. Received: " + tag);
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
        case  LAYOUT_MSGITEM: {
          if ("layout/msg_item_0".equals(tag)) {
            return new MsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEPOINTMARKER: {
          if ("layout/route_point_marker_0".equals(tag)) {
            return new RoutePointMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_point_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/compass_activity_0", ltd.lemeng.mockmap.R.layout.compass_activity);
      sKeys.put("layout/member_item_0", ltd.lemeng.mockmap.R.layout.member_item);
      sKeys.put("layout/mock_history_item_0", ltd.lemeng.mockmap.R.layout.mock_history_item);
      sKeys.put("layout/msg_item_0", ltd.lemeng.mockmap.R.layout.msg_item);
      sKeys.put("layout/route_point_marker_0", ltd.lemeng.mockmap.R.layout.route_point_marker);
      sKeys.put("layout/splash_activity_0", ltd.lemeng.mockmap.R.layout.splash_activity);
      sKeys.put("layout/title_view_0", ltd.lemeng.mockmap.R.layout.title_view);
    }
  }
}
