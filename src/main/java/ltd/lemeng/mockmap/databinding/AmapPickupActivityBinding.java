/*
 * Abstract binding holder for the amap_pickup_activity layout that exposes the included title
 * bar's own binding, the map view, two text views and a confirm button as final fields. Callers
 * get an instance from one of the inflate overloads, which build the view tree from the layout, or
 * from bind, which wraps a view tree that already exists. The overloads without a component pass
 * the default binding component on to the deprecated ones, which do the work. The concrete
 * subclass looks up the views in the tree and hands them to the constructor.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.wandersnail.widget.textview.RoundTextView;
import com.amap.api.maps.MapView;
import ltd.lemeng.mockmap.databinding.TitleViewBinding;

import ltd.lemeng.mockmap.R;

public abstract class AmapPickupActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView tvApprovalNumber;

  @NonNull
  public final AppCompatTextView tvSelectedLocation;

  @NonNull
  public final RoundTextView btnConfirm;

  /**
   * Stores the views as passed, with no lookup of its own; _localFieldCount sizes the table of
   * observed fields kept by ViewDataBinding.
   */
  protected AmapPickupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView,
      MapView mapView,
      AppCompatTextView tvApprovalNumber,
      AppCompatTextView tvSelectedLocation,
      RoundTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.mapView = mapView;
    this.tvApprovalNumber = tvApprovalNumber;
    this.tvSelectedLocation = tvSelectedLocation;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static AmapPickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmapPickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters, and the tree is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<AmapPickupActivityBinding>inflateInternal(inflater, R.layout.amap_pickup_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AmapPickupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmapPickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<AmapPickupActivityBinding>inflateInternal(inflater, R.layout.amap_pickup_activity, null, false, component);
  }

  public static AmapPickupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmapPickupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the view against the amap_pickup_activity layout.
    return (AmapPickupActivityBinding)bind(component, view, R.layout.amap_pickup_activity);
  }
}
