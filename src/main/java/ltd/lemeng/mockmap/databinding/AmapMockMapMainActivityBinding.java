/*
 * Declares typed handles for the views of the main map screen layout and a slot for its view
 * model, and leaves the work of turning view-model values into view state to a concrete subclass.
 * Callers get an instance through one of the inflate overloads or through bind. Each of these
 * hands the same layout resource to the data binding runtime, which then decides which concrete
 * class to build. After that, the screen passes its model to setViewModel, and getViewModel reads
 * back the protected field that the subclass writes.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.mockmap.main.MockMapMainViewModel;

public abstract class AmapMockMapMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRouteIcon;

  @NonNull
  public final AppCompatImageView ivMarkerIcon;

  @NonNull
  public final AppCompatImageView ivDelMarker;

  @NonNull
  public final AppCompatImageView ivDelRoute;

  @NonNull
  public final AppCompatImageView ivEditMarker;

  @NonNull
  public final AppCompatImageView ivEditRoute;

  @NonNull
  public final AppCompatImageView ivBackIcon;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView labelMarkerTitle;

  @NonNull
  public final AppCompatTextView labelRouteTitle;

  @NonNull
  public final ConstraintLayout layoutMapInfo;

  @NonNull
  public final LinearLayout layoutMarkerAddress;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of the included title layout, not a plain view. The subclass registers it
   * as a contained binding, so its rebinds run together with this one.
   */
  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final AppCompatTextView tvMarkerAddress;

  @NonNull
  public final AppCompatTextView tvMarkerDesc;

  @NonNull
  public final AppCompatTextView tvMarkerTitle;

  @NonNull
  public final AppCompatTextView tvMember;

  @NonNull
  public final AppCompatTextView tvMemberTitle;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvRouteDistance;

  @NonNull
  public final AppCompatTextView tvRoutePoints;

  @NonNull
  public final AppCompatTextView tvRouteTitle;

  @Bindable
  protected MockMapMainViewModel viewModel;

  /**
   * Only stores the views that the subclass has already located, in this parameter order.
   * _localFieldCount sizes the runtime's table of observed fields, and the subclass passes 3.
   */
  protected AmapMockMapMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRouteIcon, AppCompatImageView ivMarkerIcon, AppCompatImageView ivDelMarker,
      AppCompatImageView ivDelRoute, AppCompatImageView ivEditMarker,
      AppCompatImageView ivEditRoute, AppCompatImageView ivBackIcon, AppCompatImageView ivMore,
      AppCompatTextView labelMarkerTitle, AppCompatTextView labelRouteTitle,
      ConstraintLayout layoutMapInfo, LinearLayout layoutMarkerAddress, MapView mapView,
      RecyclerView recyclerView, TitleViewBinding titleView, AppCompatTextView tvMarkerAddress,
      AppCompatTextView tvMarkerDesc, AppCompatTextView tvMarkerTitle, AppCompatTextView tvMember,
      AppCompatTextView tvMemberTitle, AppCompatTextView tvNumber, AppCompatTextView tvRouteDistance,
      AppCompatTextView tvRoutePoints, AppCompatTextView tvRouteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRouteIcon = ivRouteIcon;
    this.ivMarkerIcon = ivMarkerIcon;
    this.ivDelMarker = ivDelMarker;
    this.ivDelRoute = ivDelRoute;
    this.ivEditMarker = ivEditMarker;
    this.ivEditRoute = ivEditRoute;
    this.ivBackIcon = ivBackIcon;
    this.ivMore = ivMore;
    this.labelMarkerTitle = labelMarkerTitle;
    this.labelRouteTitle = labelRouteTitle;
    this.layoutMapInfo = layoutMapInfo;
    this.layoutMarkerAddress = layoutMarkerAddress;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvMarkerAddress = tvMarkerAddress;
    this.tvMarkerDesc = tvMarkerDesc;
    this.tvMarkerTitle = tvMarkerTitle;
    this.tvMember = tvMember;
    this.tvMemberTitle = tvMemberTitle;
    this.tvNumber = tvNumber;
    this.tvRouteDistance = tvRouteDistance;
    this.tvRoutePoints = tvRoutePoints;
    this.tvRouteTitle = tvRouteTitle;
  }

  /**
   * The subclass does more than store the model: it marks the binding dirty and schedules a
   * rebind, so the views follow the new model.
   */
  public abstract void setViewModel(@Nullable MockMapMainViewModel viewModel);

  @Nullable
  public MockMapMainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AmapMockMapMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmapMockMapMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached. The caller must add it to a
    // container, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmapMockMapMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates the fixed layout and asks the data
    // binding mapper for the class registered for that layout id, then returns it cast to this
    // type.
    return ViewDataBinding.<AmapMockMapMainActivityBinding>inflateInternal(inflater, R.layout.amap_mock_map_main_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmapMockMapMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmapMockMapMainActivityBinding>inflateInternal(inflater, R.layout.amap_mock_map_main_activity, null, false, component);
  }

  public static AmapMockMapMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmapMockMapMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already-inflated view instead of inflating one. The view must come from this same
    // layout id, because the mapper picks the concrete class by that id.
    return (AmapMockMapMainActivityBinding)bind(component, view, R.layout.amap_mock_map_main_activity);
  }
}
