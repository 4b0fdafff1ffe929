/*
 * Declares typed references to the views of tencent_map_mock_map_main_activity, the binding of its
 * included title bar, and the bindable view model slot that the layout's expressions read.
 * setViewModel is abstract so the concrete subclass can mark its dirty flags and schedule a rebind
 * when the model changes; getViewModel only returns the stored reference. The static inflate and
 * bind overloads fill in DataBindingUtil's default component and hand the layout id to
 * ViewDataBinding.inflateInternal or the inherited bind. The library then builds the concrete
 * subclass mapped to that id.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.mockmap.main.MockMapMainViewModel;

public abstract class TencentMapMockMapMainActivityBinding extends ViewDataBinding {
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
  public final AppCompatImageView ivMarkerIcon;

  @NonNull
  public final AppCompatImageView ivRouteIcon;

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
  public final FrameLayout mapView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view; the subclass forwards invalidation, pending checks, the
   * lifecycle owner and execution to it.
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

  /**
   * Written only through the subclass's setViewModel; it is null until that is called, and
   * getViewModel then returns null.
   */
  @Bindable
  protected MockMapMainViewModel mViewModel;

  /**
   * Parameter order differs from the field order, with ivRouteIcon and ivMarkerIcon coming first.
   * Many parameters share a type, so a caller that swaps two of them still compiles but puts the
   * wrong view in a field; match each argument to its parameter name.
   */
  protected TencentMapMockMapMainActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivRouteIcon, AppCompatImageView ivMarkerIcon,
      AppCompatImageView ivDelMarker, AppCompatImageView ivDelRoute,
      AppCompatImageView ivEditMarker, AppCompatImageView ivEditRoute,
      AppCompatImageView ivBackIcon, AppCompatImageView ivMore,
      AppCompatTextView labelMarkerTitle, AppCompatTextView labelRouteTitle,
      ConstraintLayout layoutMapInfo, LinearLayout layoutMarkerAddress, FrameLayout mapView,
      RecyclerView recyclerView, TitleViewBinding titleView, AppCompatTextView tvMarkerAddress,
      AppCompatTextView tvMarkerDesc, AppCompatTextView tvMarkerTitle, AppCompatTextView tvMember,
      AppCompatTextView tvMemberTitle, AppCompatTextView tvNumber, AppCompatTextView tvRouteDistance,
      AppCompatTextView tvRoutePoints, AppCompatTextView tvRouteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelMarker = ivDelMarker;
    this.ivDelRoute = ivDelRoute;
    this.ivEditMarker = ivEditMarker;
    this.ivEditRoute = ivEditRoute;
    this.ivBackIcon = ivBackIcon;
    this.ivMarkerIcon = ivMarkerIcon;
    this.ivRouteIcon = ivRouteIcon;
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
   * The subclass stores the model, marks its view-model dirty bit and requests a rebind, so
   * visibility follows the new model's LiveData.
   */
  public abstract void setViewModel(@Nullable MockMapMainViewModel viewModel);

  @Nullable
  public MockMapMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TencentMapMockMapMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload with the default component; the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TencentMapMockMapMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and routes through the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TencentMapMockMapMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TencentMapMockMapMainActivityBinding>inflateInternal(inflater, R.layout.tencent_map_mock_map_main_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TencentMapMockMapMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<TencentMapMockMapMainActivityBinding>inflateInternal(inflater, R.layout.tencent_map_mock_map_main_activity, null, false, component);
  }

  public static TencentMapMockMapMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TencentMapMockMapMainActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library maps this layout id to a subclass of this type.
    return (TencentMapMockMapMainActivityBinding)bind(component, view, R.layout.tencent_map_mock_map_main_activity);
  }
}
