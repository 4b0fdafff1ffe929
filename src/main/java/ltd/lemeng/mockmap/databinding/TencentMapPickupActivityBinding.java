/*
 * Exposes the tencent_map_pickup_activity layout: an included title bar binding, a FrameLayout
 * named mapView, a selected-location text view and a confirm button, with no bindable variable.
 * Every inflate and bind overload passes this one layout id to ViewDataBinding, so a concrete
 * subclass fills the fields.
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
import ltd.lemeng.mockmap.databinding.TitleViewBinding;

import ltd.lemeng.mockmap.R;

public abstract class TencentMapPickupActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleView;

  /**
   * A plain FrameLayout, so whatever fills it is added from code.
   */
  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final AppCompatTextView tvSelectedLocation;

  @NonNull
  public final RoundTextView btnConfirm;

  protected TencentMapPickupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView,
      FrameLayout mapView,
      AppCompatTextView tvSelectedLocation,
      RoundTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.mapView = mapView;
    this.tvSelectedLocation = tvSelectedLocation;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static TencentMapPickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TencentMapPickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root, and the binding is still returned.
    return ViewDataBinding.<TencentMapPickupActivityBinding>inflateInternal(inflater, R.layout.tencent_map_pickup_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TencentMapPickupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TencentMapPickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller must attach the returned root view.
    return ViewDataBinding.<TencentMapPickupActivityBinding>inflateInternal(inflater, R.layout.tencent_map_pickup_activity, null, false, component);
  }

  public static TencentMapPickupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TencentMapPickupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from tencent_map_pickup_activity.
    return (TencentMapPickupActivityBinding)bind(component, view, R.layout.tencent_map_pickup_activity);
  }
}
