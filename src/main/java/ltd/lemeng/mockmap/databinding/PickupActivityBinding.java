/*
 * Exposes the pickup screen's included title bar binding, its map view and map holder, three text
 * views and the confirm button as public fields. Instances are made by inflating pickup_activity
 * or by binding an already inflated view tree. No layout variable is declared. The factory
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding directly.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.wandersnail.widget.textview.RoundTextView;
import com.amap.api.maps.MapView;
import ltd.lemeng.mockmap.databinding.TitleViewBinding;

import ltd.lemeng.mockmap.R;

public abstract class PickupActivityBinding extends ViewDataBinding {
  /**
   * titleView is the binding of the included title_view layout rather than a plain view, so the
   * title bar's own views are reached through it.
   */
  @NonNull
  public final TitleViewBinding titleView;

  /**
   * An AMap SDK MapView; tencentMapView beside it is typed only as a plain FrameLayout holder.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout tencentMapView;

  @NonNull
  public final AppCompatTextView tvApprovalNumber;

  @NonNull
  public final AppCompatTextView tvTencentTip;

  @NonNull
  public final AppCompatTextView tvSelectedLocation;

  @NonNull
  public final RoundTextView btnConfirm;

  protected PickupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView,
      MapView mapView,
      FrameLayout tencentMapView,
      AppCompatTextView tvApprovalNumber,
      AppCompatTextView tvTencentTip,
      AppCompatTextView tvSelectedLocation,
      RoundTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.mapView = mapView;
    this.tencentMapView = tencentMapView;
    this.tvApprovalNumber = tvApprovalNumber;
    this.tvTencentTip = tvTencentTip;
    this.tvSelectedLocation = tvSelectedLocation;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static PickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates pickup_activity and returns the binding that the data binding library builds for
    // it; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<PickupActivityBinding>inflateInternal(inflater, R.layout.pickup_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PickupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<PickupActivityBinding>inflateInternal(inflater, R.layout.pickup_activity, null, false, component);
  }

  public static PickupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a pickup_activity tree.
    return (PickupActivityBinding)bind(component, view, R.layout.pickup_activity);
  }
}
