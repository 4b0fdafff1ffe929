/*
 * Typed handle for the route_point_marker layout, exposing its single text view. Every inflate and
 * bind overload resolves to that layout through ViewDataBinding, using the default binding
 * component unless one is passed. It declares no bindable variables, so callers set text directly
 * on textView.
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

import ltd.lemeng.mockmap.R;

public abstract class RoutePointMarkerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * _localFieldCount is the number of observed fields in the subclass; RoutePointMarkerBindingImpl
   * passes 0.
   */
  protected RoutePointMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static RoutePointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoutePointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutePointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoutePointMarkerBinding>inflateInternal(inflater, R.layout.route_point_marker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoutePointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoutePointMarkerBinding>inflateInternal(inflater, R.layout.route_point_marker, null, false, component);
  }

  public static RoutePointMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutePointMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from route_point_marker.
    return (RoutePointMarkerBinding)bind(component, view, R.layout.route_point_marker);
  }
}
