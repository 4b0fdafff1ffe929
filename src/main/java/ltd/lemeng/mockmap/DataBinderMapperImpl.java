/*
 * Turns an inflated view into its typed binding object, and translates between layout tags, layout
 * resource ids and bindable variable names for this module's layouts. getDataBinder maps a
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, checks the root view's
 * tag against the expected "layout/<name>_0" string, and constructs the matching binding class.
 * getLayoutId works the other way, from that tag string back to the resource id. The LAYOUT_
 * constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases and InnerLayoutIdLookup all cover the
 * same forty layouts and must stay in step.
 */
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
import ltd.lemeng.mockmap.databinding.AmapMockMapMainActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.AmapPickupActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.BindPhoneActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.CompassActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.CreateUpdateMapActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.CreateUpdatePathActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.FeedbackActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.GoodsItemBindingImpl;
import ltd.lemeng.mockmap.databinding.HelpActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.LoginActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.MainActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.MapCellItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MarkPointActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.MemberItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MemberMgrActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.MenuPopupItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MineFragmentBindingImpl;
import ltd.lemeng.mockmap.databinding.MockHistoryItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MockLocationFragmentBindingImpl;
import ltd.lemeng.mockmap.databinding.MockMapFragmentBindingImpl;
import ltd.lemeng.mockmap.databinding.MockMapItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MockMapMemberAddActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.MockPathItemBindingImpl;
import ltd.lemeng.mockmap.databinding.MsgFragmentBindingImpl;
import ltd.lemeng.mockmap.databinding.MsgItemBindingImpl;
import ltd.lemeng.mockmap.databinding.OpenVipActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.PhoneLoginActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.PickupActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.PrivacySettingsActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.RefundActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.RequestPwdLoginAuthActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.ResetPasswordActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.RoutePointMarkerBindingImpl;
import ltd.lemeng.mockmap.databinding.SearchAddrActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.SearchResultItemBindingImpl;
import ltd.lemeng.mockmap.databinding.SelectMockHistoryActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.SplashActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.TencentMapMockMapMainActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.TencentMapPickupActivityBindingImpl;
import ltd.lemeng.mockmap.databinding.TitleViewBindingImpl;

/**
 * Mapper for this module only. For layouts it does not know, getDataBinder returns null and
 * getLayoutId returns 0. collectDependencies adds one further mapper for layouts outside this set.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 40 in alphabetical order of layout name. None may be 0, because
   * SparseIntArray.get answers 0 for a missing key and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_AMAPMOCKMAPMAINACTIVITY = 1;

  private static final int LAYOUT_AMAPPICKUPACTIVITY = 2;

  private static final int LAYOUT_BINDPHONEACTIVITY = 3;

  private static final int LAYOUT_COMPASSACTIVITY = 4;

  private static final int LAYOUT_CREATEUPDATEMAPACTIVITY = 5;

  private static final int LAYOUT_CREATEUPDATEPATHACTIVITY = 6;

  private static final int LAYOUT_FEEDBACKACTIVITY = 7;

  private static final int LAYOUT_GOODSITEM = 8;

  private static final int LAYOUT_HELPACTIVITY = 9;

  private static final int LAYOUT_LOGINACTIVITY = 10;

  private static final int LAYOUT_MAINACTIVITY = 11;

  private static final int LAYOUT_MAPCELLITEM = 12;

  private static final int LAYOUT_MARKPOINTACTIVITY = 13;

  private static final int LAYOUT_MEMBERITEM = 14;

  private static final int LAYOUT_MEMBERMGRACTIVITY = 15;

  private static final int LAYOUT_MENUPOPUPITEM = 16;

  private static final int LAYOUT_MINEFRAGMENT = 17;

  private static final int LAYOUT_MOCKHISTORYITEM = 18;

  private static final int LAYOUT_MOCKLOCATIONFRAGMENT = 19;

  private static final int LAYOUT_MOCKMAPFRAGMENT = 20;

  private static final int LAYOUT_MOCKMAPITEM = 21;

  private static final int LAYOUT_MOCKMAPMEMBERADDACTIVITY = 22;

  private static final int LAYOUT_MOCKPATHITEM = 23;

  private static final int LAYOUT_MSGFRAGMENT = 24;

  private static final int LAYOUT_MSGITEM = 25;

  private static final int LAYOUT_OPENVIPACTIVITY = 26;

  private static final int LAYOUT_PHONELOGINACTIVITY = 27;

  private static final int LAYOUT_PICKUPACTIVITY = 28;

  private static final int LAYOUT_PRIVACYSETTINGSACTIVITY = 29;

  private static final int LAYOUT_REFUNDACTIVITY = 30;

  private static final int LAYOUT_REQUESTPWDLOGINAUTHACTIVITY = 31;

  private static final int LAYOUT_RESETPASSWORDACTIVITY = 32;

  private static final int LAYOUT_ROUTEPOINTMARKER = 33;

  private static final int LAYOUT_SEARCHADDRACTIVITY = 34;

  private static final int LAYOUT_SEARCHRESULTITEM = 35;

  private static final int LAYOUT_SELECTMOCKHISTORYACTIVITY = 36;

  private static final int LAYOUT_SPLASHACTIVITY = 37;

  private static final int LAYOUT_TENCENTMAPMOCKMAPMAINACTIVITY = 38;

  private static final int LAYOUT_TENCENTMAPPICKUPACTIVITY = 39;

  /**
   * The highest local number. Adding a layout means taking 41 and adding a put to
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup. Skipping any one of these leaves the layout unbound or its tag
   * unresolved.
   */
  private static final int LAYOUT_TITLEVIEW = 40;

  /**
   * Maps a resource id to its local number, sized for the 40 puts below. The static block fills it
   * once, when the class is first initialised. After that it is only read, by both getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs a layout resource with its LAYOUT_ constant, so the switch can branch on
    // compile-time numbers. A layout left out here falls through to null in getDataBinder, even if
    // it has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.amap_mock_map_main_activity, LAYOUT_AMAPMOCKMAPMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.amap_pickup_activity, LAYOUT_AMAPPICKUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.bind_phone_activity, LAYOUT_BINDPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.compass_activity, LAYOUT_COMPASSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.create_update_map_activity, LAYOUT_CREATEUPDATEMAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.create_update_path_activity, LAYOUT_CREATEUPDATEPATHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.goods_item, LAYOUT_GOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.help_activity, LAYOUT_HELPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.map_cell_item, LAYOUT_MAPCELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mark_point_activity, LAYOUT_MARKPOINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.member_item, LAYOUT_MEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.member_mgr_activity, LAYOUT_MEMBERMGRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.menu_popup_item, LAYOUT_MENUPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mock_history_item, LAYOUT_MOCKHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mock_location_fragment, LAYOUT_MOCKLOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mock_map_fragment, LAYOUT_MOCKMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mock_map_item, LAYOUT_MOCKMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mock_map_member_add_activity, LAYOUT_MOCKMAPMEMBERADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.mock_path_item, LAYOUT_MOCKPATHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.msg_fragment, LAYOUT_MSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.msg_item, LAYOUT_MSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.open_vip_activity, LAYOUT_OPENVIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.phone_login_activity, LAYOUT_PHONELOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.pickup_activity, LAYOUT_PICKUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.privacy_settings_activity, LAYOUT_PRIVACYSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.refund_activity, LAYOUT_REFUNDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.request_pwd_login_auth_activity, LAYOUT_REQUESTPWDLOGINAUTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.reset_password_activity, LAYOUT_RESETPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.route_point_marker, LAYOUT_ROUTEPOINTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.search_addr_activity, LAYOUT_SEARCHADDRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.search_result_item, LAYOUT_SEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.select_mock_history_activity, LAYOUT_SELECTMOCKHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.tencent_map_mock_map_main_activity, LAYOUT_TENCENTMAPMOCKMAPMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.tencent_map_pickup_activity, LAYOUT_TENCENTMAPPICKUPACTIVITY);
    // Last of the 40 puts; the count matches the 40 constants above and the 40 tag entries in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ltd.lemeng.mockmap.R.layout.title_view, LAYOUT_TITLEVIEW);
  }

  /**
   * Binds a layout with a single root view. It returns a new binding over that view for ids listed
   * in INTERNAL_LAYOUT_ID_LOOKUP, and null for any other layoutId, so a null result means this
   * mapper does not own the layout. Example: the id of R.layout.title_view looks up 40, the tag
   * must read "layout/title_view_0", and a TitleViewBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0, so unknown ids skip the tag check entirely
    // and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout the view was inflated from. getTag returns Object, so each
      // case compares it against a string literal with equals rather than casting it.
      final Object tag = view.getTag();
      // A known layout id whose root has no tag counts as an error, not a miss: it throws instead
      // of returning null, so the caller cannot mistake it for a layout this mapper does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape. An exact match on the tag builds that layout's
      // binding; any other tag throws IllegalArgumentException naming the expected layout and
      // showing the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_AMAPMOCKMAPMAINACTIVITY: {
          // Calling equals on the literal cannot throw for a non-String tag. Such a tag simply
          // fails the match and reaches the throw below.
          if ("layout/amap_mock_map_main_activity_0".equals(tag)) {
            return new AmapMockMapMainActivityBindingImpl(component, view);
          }
          // Reached when the tag belongs to a different layout, for example
          // "layout/main_activity_0" passed with the id of amap_mock_map_main_activity. The
          // message includes the tag through string concatenation, so any tag type is shown by its
          // toString.
          throw new IllegalArgumentException("The tag for amap_mock_map_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AMAPPICKUPACTIVITY: {
          if ("layout/amap_pickup_activity_0".equals(tag)) {
            return new AmapPickupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amap_pickup_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDPHONEACTIVITY: {
          if ("layout/bind_phone_activity_0".equals(tag)) {
            return new BindPhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_phone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPASSACTIVITY: {
          if ("layout/compass_activity_0".equals(tag)) {
            return new CompassActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compass_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEUPDATEMAPACTIVITY: {
          if ("layout/create_update_map_activity_0".equals(tag)) {
            return new CreateUpdateMapActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_update_map_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEUPDATEPATHACTIVITY: {
          if ("layout/create_update_path_activity_0".equals(tag)) {
            return new CreateUpdatePathActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_update_path_activity is invalid. Received: " + tag);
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
        // Round-trip example: getLayoutId("layout/login_activity_0") returns
        // R.layout.login_activity. Passing that id back here looks up 10, the same tag matches,
        // and a LoginActivityBindingImpl comes out.
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPCELLITEM: {
          if ("layout/map_cell_item_0".equals(tag)) {
            return new MapCellItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_cell_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKPOINTACTIVITY: {
          if ("layout/mark_point_activity_0".equals(tag)) {
            return new MarkPointActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mark_point_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEM: {
          if ("layout/member_item_0".equals(tag)) {
            return new MemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERMGRACTIVITY: {
          if ("layout/member_mgr_activity_0".equals(tag)) {
            return new MemberMgrActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_mgr_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPOPUPITEM: {
          if ("layout/menu_popup_item_0".equals(tag)) {
            return new MenuPopupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_popup_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCKHISTORYITEM: {
          if ("layout/mock_history_item_0".equals(tag)) {
            return new MockHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mock_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCKLOCATIONFRAGMENT: {
          if ("layout/mock_location_fragment_0".equals(tag)) {
            return new MockLocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mock_location_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCKMAPFRAGMENT: {
          if ("layout/mock_map_fragment_0".equals(tag)) {
            return new MockMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mock_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCKMAPITEM: {
          if ("layout/mock_map_item_0".equals(tag)) {
            return new MockMapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mock_map_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCKMAPMEMBERADDACTIVITY: {
          if ("layout/mock_map_member_add_activity_0".equals(tag)) {
            return new MockMapMemberAddActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mock_map_member_add_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCKPATHITEM: {
          if ("layout/mock_path_item_0".equals(tag)) {
            return new MockPathItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mock_path_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENT: {
          if ("layout/msg_fragment_0".equals(tag)) {
            return new MsgFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEM: {
          if ("layout/msg_item_0".equals(tag)) {
            return new MsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENVIPACTIVITY: {
          if ("layout/open_vip_activity_0".equals(tag)) {
            return new OpenVipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_vip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONELOGINACTIVITY: {
          if ("layout/phone_login_activity_0".equals(tag)) {
            return new PhoneLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPACTIVITY: {
          if ("layout/pickup_activity_0".equals(tag)) {
            return new PickupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYSETTINGSACTIVITY: {
          if ("layout/privacy_settings_activity_0".equals(tag)) {
            return new PrivacySettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REFUNDACTIVITY: {
          if ("layout/refund_activity_0".equals(tag)) {
            return new RefundActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refund_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTPWDLOGINAUTHACTIVITY: {
          if ("layout/request_pwd_login_auth_activity_0".equals(tag)) {
            return new RequestPwdLoginAuthActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_pwd_login_auth_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDACTIVITY: {
          if ("layout/reset_password_activity_0".equals(tag)) {
            return new ResetPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEPOINTMARKER: {
          if ("layout/route_point_marker_0".equals(tag)) {
            return new RoutePointMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_point_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHADDRACTIVITY: {
          if ("layout/search_addr_activity_0".equals(tag)) {
            return new SearchAddrActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_addr_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTITEM: {
          if ("layout/search_result_item_0".equals(tag)) {
            return new SearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTMOCKHISTORYACTIVITY: {
          if ("layout/select_mock_history_activity_0".equals(tag)) {
            return new SelectMockHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_mock_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TENCENTMAPMOCKMAPMAINACTIVITY: {
          if ("layout/tencent_map_mock_map_main_activity_0".equals(tag)) {
            return new TencentMapMockMapMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tencent_map_mock_map_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TENCENTMAPPICKUPACTIVITY: {
          if ("layout/tencent_map_pickup_activity_0".equals(tag)) {
            return new TencentMapPickupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tencent_map_pickup_activity is invalid. Received: " + tag);
        }
        // Local number 40, the last case. A layout with an entry in INTERNAL_LAYOUT_ID_LOOKUP but
        // no case here would leave the switch without a match and return null.
        case  LAYOUT_TITLEVIEW: {
          if ("layout/title_view_0".equals(tag)) {
            return new TitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every id absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any known id that
    // matches no case.
    return null;
  }

  /**
   * Overload for a binding built over several root views. Only views[0] is checked for a tag; the
   * other views are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the id is not one of this module's
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first root is untagged throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that passes the tag check ends at the return null
      // below, for all 40 layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The inverse of the tag check in getDataBinder: turns a tag string such as
   * "layout/title_view_0" into R.layout.title_view.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers test for 0 rather than
    // catching an exception. Returning here also means InnerLayoutIdLookup is not initialised by a
    // null call.
    if (tag == null) {
      return 0;
    }
    // The first access here initialises the nested InnerLayoutIdLookup class, which fills its map.
    // HashMap.get answers null for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a null result is mapped to 0
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its variable name. For example, 13 gives "viewModel", matching
   * BR.viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is: an id not in InnerBrLookup, such as 1, yields null rather than a default
    // name.
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Here there is a single mapper from the
   * data-binding base adapters library, so the list is sized 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing is cached between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first reads it, not when
   * DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the 8 puts below exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // These keys and names must match the BR constants one for one. Ids such as 1, 2, 8 and 10
      // to 12 appear in neither place, so convertBrIdToString names nothing for them.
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

  /**
   * Holder for the tag-to-resource map. It is initialised on the first getLayoutId call with a
   * non-null tag, and only that method reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 40 rounds up to a 64-slot table. With the default 0.75 load factor,
     * the resize threshold is 48, so the 40 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key must equal, character for character, the literal tested in the matching
      // getDataBinder case. Only then does a view's tag resolve to the id that builds the same
      // binding.
      sKeys.put("layout/amap_mock_map_main_activity_0", ltd.lemeng.mockmap.R.layout.amap_mock_map_main_activity);
      sKeys.put("layout/amap_pickup_activity_0", ltd.lemeng.mockmap.R.layout.amap_pickup_activity);
      sKeys.put("layout/bind_phone_activity_0", ltd.lemeng.mockmap.R.layout.bind_phone_activity);
      sKeys.put("layout/compass_activity_0", ltd.lemeng.mockmap.R.layout.compass_activity);
      sKeys.put("layout/create_update_map_activity_0", ltd.lemeng.mockmap.R.layout.create_update_map_activity);
      sKeys.put("layout/create_update_path_activity_0", ltd.lemeng.mockmap.R.layout.create_update_path_activity);
      sKeys.put("layout/feedback_activity_0", ltd.lemeng.mockmap.R.layout.feedback_activity);
      sKeys.put("layout/goods_item_0", ltd.lemeng.mockmap.R.layout.goods_item);
      sKeys.put("layout/help_activity_0", ltd.lemeng.mockmap.R.layout.help_activity);
      sKeys.put("layout/login_activity_0", ltd.lemeng.mockmap.R.layout.login_activity);
      sKeys.put("layout/main_activity_0", ltd.lemeng.mockmap.R.layout.main_activity);
      sKeys.put("layout/map_cell_item_0", ltd.lemeng.mockmap.R.layout.map_cell_item);
      sKeys.put("layout/mark_point_activity_0", ltd.lemeng.mockmap.R.layout.mark_point_activity);
      sKeys.put("layout/member_item_0", ltd.lemeng.mockmap.R.layout.member_item);
      sKeys.put("layout/member_mgr_activity_0", ltd.lemeng.mockmap.R.layout.member_mgr_activity);
      sKeys.put("layout/menu_popup_item_0", ltd.lemeng.mockmap.R.layout.menu_popup_item);
      sKeys.put("layout/mine_fragment_0", ltd.lemeng.mockmap.R.layout.mine_fragment);
      sKeys.put("layout/mock_history_item_0", ltd.lemeng.mockmap.R.layout.mock_history_item);
      sKeys.put("layout/mock_location_fragment_0", ltd.lemeng.mockmap.R.layout.mock_location_fragment);
      sKeys.put("layout/mock_map_fragment_0", ltd.lemeng.mockmap.R.layout.mock_map_fragment);
      sKeys.put("layout/mock_map_item_0", ltd.lemeng.mockmap.R.layout.mock_map_item);
      sKeys.put("layout/mock_map_member_add_activity_0", ltd.lemeng.mockmap.R.layout.mock_map_member_add_activity);
      sKeys.put("layout/mock_path_item_0", ltd.lemeng.mockmap.R.layout.mock_path_item);
      sKeys.put("layout/msg_fragment_0", ltd.lemeng.mockmap.R.layout.msg_fragment);
      sKeys.put("layout/msg_item_0", ltd.lemeng.mockmap.R.layout.msg_item);
      sKeys.put("layout/open_vip_activity_0", ltd.lemeng.mockmap.R.layout.open_vip_activity);
      sKeys.put("layout/phone_login_activity_0", ltd.lemeng.mockmap.R.layout.phone_login_activity);
      sKeys.put("layout/pickup_activity_0", ltd.lemeng.mockmap.R.layout.pickup_activity);
      sKeys.put("layout/privacy_settings_activity_0", ltd.lemeng.mockmap.R.layout.privacy_settings_activity);
      sKeys.put("layout/refund_activity_0", ltd.lemeng.mockmap.R.layout.refund_activity);
      sKeys.put("layout/request_pwd_login_auth_activity_0", ltd.lemeng.mockmap.R.layout.request_pwd_login_auth_activity);
      sKeys.put("layout/reset_password_activity_0", ltd.lemeng.mockmap.R.layout.reset_password_activity);
      sKeys.put("layout/route_point_marker_0", ltd.lemeng.mockmap.R.layout.route_point_marker);
      sKeys.put("layout/search_addr_activity_0", ltd.lemeng.mockmap.R.layout.search_addr_activity);
      sKeys.put("layout/search_result_item_0", ltd.lemeng.mockmap.R.layout.search_result_item);
      sKeys.put("layout/select_mock_history_activity_0", ltd.lemeng.mockmap.R.layout.select_mock_history_activity);
      sKeys.put("layout/splash_activity_0", ltd.lemeng.mockmap.R.layout.splash_activity);
      sKeys.put("layout/tencent_map_mock_map_main_activity_0", ltd.lemeng.mockmap.R.layout.tencent_map_mock_map_main_activity);
      sKeys.put("layout/tencent_map_pickup_activity_0", ltd.lemeng.mockmap.R.layout.tencent_map_pickup_activity);
      // Last of the 40 entries. This map and INTERNAL_LAYOUT_ID_LOOKUP must list the same layouts,
      // or getLayoutId would return ids that getDataBinder turns into null.
      sKeys.put("layout/title_view_0", ltd.lemeng.mockmap.R.layout.title_view);
    }
  }
}
