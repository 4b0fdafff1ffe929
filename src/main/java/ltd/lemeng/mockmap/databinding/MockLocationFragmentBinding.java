/*
 * Connects the mock_location_fragment layout to typed references for its views and to a bindable
 * MockLocationViewModel. Each static bind or inflate overload passes
 * R.layout.mock_location_fragment to ViewDataBinding.bind or ViewDataBinding.inflateInternal. When
 * the caller gives no binding component, the overload uses DataBindingUtil.getDefaultComponent().
 * A concrete subclass receives every view through the protected constructor and implements
 * setViewModel. Callers bind or inflate first, then set the view model.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.mocklocation.CompassView;
import ltd.lemeng.mockmap.ui.mocklocation.MockLocationViewModel;

/**
 * Each public view field is final and assigned once in the constructor, so a reference taken from
 * this binding stays the same for the binding's whole lifetime.
 */
public abstract class MockLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatCheckBox cbJitter;

  @NonNull
  public final CompassView compassView;

  /**
   * layoutFrequency is declared as a plain View, so only View methods can be called on it without
   * a cast.
   */
  @NonNull
  public final View layoutFrequency;

  @NonNull
  public final AppCompatImageView ivCompassBg;

  @NonNull
  public final AppCompatImageView ivMockState;

  @NonNull
  public final AppCompatTextView tvMockLabel;

  @NonNull
  public final AppCompatTextView labelLatitude;

  @NonNull
  public final AppCompatTextView labelLongitude;

  @NonNull
  public final AppCompatTextView tvVipFeatures;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final AppCompatTextView tvBackgroundSettings;

  @NonNull
  public final AppCompatTextView tvCurrentLocationTitle;

  @NonNull
  public final AppCompatTextView tvCompassTitle;

  @NonNull
  public final RoundTextView tvMode;

  @NonNull
  public final RoundTextView tvSelectLocation;

  @NonNull
  public final AppCompatTextView tvReqPermission;

  @NonNull
  public final RoundTextView btnStartMock;

  @NonNull
  public final AppCompatTextView tvDegree;

  @NonNull
  public final AppCompatTextView tvVipExpires;

  @NonNull
  public final AppCompatTextView tvWatchAd;

  /**
   * The view model starts as null. It is read through getViewModel and written only by the
   * subclass's setViewModel.
   */
  @Bindable
  protected MockLocationViewModel viewModel;

  /**
   * The parameters are positional and many share a type. If two AppCompatTextView or RoundTextView
   * arguments are swapped, the code still compiles but each field then holds the other view.
   */
  protected MockLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppCompatCheckBox cbJitter, CompassView compassView,
      View layoutFrequency, AppCompatImageView ivCompassBg, AppCompatImageView ivMockState,
      AppCompatTextView tvMockLabel, AppCompatTextView labelLatitude,
      AppCompatTextView labelLongitude, AppCompatTextView tvVipFeatures, LinearLayout addressView,
      ConstraintLayout layoutPoint, AppCompatTextView tvBackgroundSettings,
      AppCompatTextView tvCurrentLocationTitle, AppCompatTextView tvCompassTitle,
      RoundTextView tvMode, RoundTextView tvSelectLocation,
      AppCompatTextView tvReqPermission, RoundTextView btnStartMock, AppCompatTextView tvDegree,
      AppCompatTextView tvVipExpires, AppCompatTextView tvWatchAd) {
    // Java requires the superclass constructor to run first, so ViewDataBinding is set up with the
    // root view and local field count before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cbJitter = cbJitter;
    this.compassView = compassView;
    this.layoutFrequency = layoutFrequency;
    this.ivCompassBg = ivCompassBg;
    this.ivMockState = ivMockState;
    this.tvMockLabel = tvMockLabel;
    this.labelLatitude = labelLatitude;
    this.labelLongitude = labelLongitude;
    this.tvVipFeatures = tvVipFeatures;
    this.addressView = addressView;
    this.layoutPoint = layoutPoint;
    this.tvBackgroundSettings = tvBackgroundSettings;
    this.tvCurrentLocationTitle = tvCurrentLocationTitle;
    this.tvCompassTitle = tvCompassTitle;
    this.tvMode = tvMode;
    this.tvSelectLocation = tvSelectLocation;
    this.tvReqPermission = tvReqPermission;
    this.btnStartMock = btnStartMock;
    this.tvDegree = tvDegree;
    this.tvVipExpires = tvVipExpires;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * The view must be the root of an inflated mock_location_fragment layout, because the next
   * overload binds it against that layout id.
   */
  public static MockLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MockLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only because the binding that ViewDataBinding produces for this layout id
    // is a subclass of this type.
    return (MockLocationFragmentBinding) ViewDataBinding.bind(component, view, R.layout.mock_location_fragment);
  }

  @NonNull
  public static MockLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters to the inflated view. When attachToRoot is true,
   * the view is also added to root.
   */
  @NonNull
  public static MockLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MockLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MockLocationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mock_location_fragment,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MockLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false flag leave the inflated view with no parent and no parent layout
    // parameters, so the caller must attach it somewhere.
    return (MockLocationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mock_location_fragment,
        null, false, component);
  }

  /**
   * Returns null until setViewModel has been called with a non-null model.
   */
  @Nullable
  public MockLocationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left to the concrete subclass, which decides how the stored model reaches the bound views.
   */
  public abstract void setViewModel(@Nullable MockLocationViewModel viewModel);
}
