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
 * Binding for R.layout.mock_location_fragment; each final field is a view from that layout, fixed
 * at construction, and the concrete subclass implements setViewModel.
 */
public abstract class MockLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView latitudeText;

  @NonNull
  public final AppCompatTextView longitudeText;

  @NonNull
  public final AppCompatTextView altitudeText;

  @NonNull
  public final AppCompatTextView walkContent;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView firstLabelText;

  @NonNull
  public final AppCompatTextView pointTitleText;

  @NonNull
  public final AppCompatTextView pointValueText;

  @NonNull
  public final RoundTextView firstRoundButton;

  @NonNull
  public final RoundTextView secondRoundButton;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final RoundTextView thirdRoundButton;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView firstFooterText;

  @NonNull
  public final AppCompatTextView secondFooterText;

  @Bindable
  protected MockLocationViewModel viewModel;

  /**
   * Views arrive in a fixed positional order, so adding or reordering a view in the layout must
   * change this parameter list and every caller in step; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected MockLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppCompatCheckBox checkBox, CompassView compassView,
      View placeholderView, AppCompatImageView firstImageView, AppCompatImageView imageView,
      AppCompatTextView latitudeText, AppCompatTextView longitudeText,
      AppCompatTextView altitudeText, AppCompatTextView walkContent, LinearLayout addressView,
      ConstraintLayout contentLayout, AppCompatTextView firstLabelText,
      AppCompatTextView pointTitleText, AppCompatTextView pointValueText,
      RoundTextView firstRoundButton, RoundTextView secondRoundButton,
      AppCompatTextView valueText, RoundTextView thirdRoundButton, AppCompatTextView statusText,
      AppCompatTextView firstFooterText, AppCompatTextView secondFooterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.checkBox = checkBox;
    this.compassView = compassView;
    this.placeholderView = placeholderView;
    this.firstImageView = firstImageView;
    this.imageView = imageView;
    this.latitudeText = latitudeText;
    this.longitudeText = longitudeText;
    this.altitudeText = altitudeText;
    this.walkContent = walkContent;
    this.addressView = addressView;
    this.contentLayout = contentLayout;
    this.firstLabelText = firstLabelText;
    this.pointTitleText = pointTitleText;
    this.pointValueText = pointValueText;
    this.firstRoundButton = firstRoundButton;
    this.secondRoundButton = secondRoundButton;
    this.valueText = valueText;
    this.thirdRoundButton = thirdRoundButton;
    this.statusText = statusText;
    this.firstFooterText = firstFooterText;
    this.secondFooterText = secondFooterText;
  }

  /**
   * Binds an already inflated view using the default binding component; the cast in the overload
   * below fails if the view was inflated from a different layout.
   */
  public static MockLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MockLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties this binding to mock_location_fragment, so the returned object can be
    // cast to this type.
    return (MockLocationFragmentBinding) ViewDataBinding.bind(component, view, R.layout.mock_location_fragment);
  }

  @NonNull
  public static MockLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same contract as LayoutInflater.inflate: with attachToRoot false, root only supplies layout
   * params and the view is not added to it.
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
    // No parent is given, so the root view gets no layout params from a container and is never
    // attached; the caller must add it.
    return (MockLocationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mock_location_fragment,
        null, false, component);
  }

  /**
   * Null until setViewModel is called, and again after it is set to null.
   */
  @Nullable
  public MockLocationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Passing null is allowed; expressions that read the model then see null.
   */
  public abstract void setViewModel(@Nullable MockLocationViewModel viewModel);
}
