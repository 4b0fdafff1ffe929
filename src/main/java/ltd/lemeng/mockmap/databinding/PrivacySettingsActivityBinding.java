/*
 * Exposes the privacy settings screen's included title bar binding, personal-ads toggle image and
 * container as public fields, together with a PrivacySettingsViewModel variable. Instances are
 * made by inflating privacy_settings_activity or by binding an already inflated tree. The factory
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that call ViewDataBinding. setViewModel is left to the subclass, which stores the
 * model and schedules a refresh of the toggle image.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ltd.lemeng.mockmap.databinding.TitleViewBinding;
import ltd.lemeng.mockmap.ui.mine.PrivacySettingsViewModel;

import ltd.lemeng.mockmap.R;

public abstract class PrivacySettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleView;

  /**
   * Its drawable is set from the view model on rebinds, so a drawable set directly is replaced by
   * the next full rebind or view-model change.
   */
  @NonNull
  public final AppCompatImageView ivPersonalAds;

  @NonNull
  public final FrameLayout container;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel; when null, the toggle
   * shows its off drawable.
   */
  @Bindable
  protected PrivacySettingsViewModel mViewModel;

  protected PrivacySettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView,
      AppCompatImageView ivPersonalAds,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.ivPersonalAds = ivPersonalAds;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable PrivacySettingsViewModel viewModel);

  @Nullable
  public PrivacySettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacySettingsActivityBinding>inflateInternal(inflater, R.layout.privacy_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<PrivacySettingsActivityBinding>inflateInternal(inflater, R.layout.privacy_settings_activity, null, false, component);
  }

  public static PrivacySettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a privacy_settings_activity tree.
    return (PrivacySettingsActivityBinding)bind(component, view, R.layout.privacy_settings_activity);
  }
}
