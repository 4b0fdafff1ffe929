/*
 * Declares the views of the compass_activity layout as public final fields, including the nested
 * title bar as its own TitleViewBinding, and offers static ways to get an instance. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.compass_activity, and both bind
 * overloads end in the base bind with that same layout id. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.mocklocation.CompassView;

public abstract class CompassActivityBinding extends ViewDataBinding {
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final AppCompatImageView compassBgView;

  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final AppCompatTextView tvCompassTip;

  @NonNull
  public final AppCompatTextView tvDegree;

  /**
   * The subclass passes views that are already cast from its bindings array. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected CompassActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompassView compassView, AppCompatImageView compassBgView, TitleViewBinding titleView,
      AppCompatTextView tvCompassTip, AppCompatTextView tvDegree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassView = compassView;
    this.compassBgView = compassBgView;
    this.titleView = titleView;
    this.tvCompassTip = tvCompassTip;
    this.tvDegree = tvDegree;
  }

  @NonNull
  public static CompassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<CompassActivityBinding>inflateInternal(inflater, R.layout.compass_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<CompassActivityBinding>inflateInternal(inflater, R.layout.compass_activity, null, false, component);
  }

  public static CompassActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompassActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a compass_activity layout.
    return (CompassActivityBinding)bind(component, view, R.layout.compass_activity);
  }
}
