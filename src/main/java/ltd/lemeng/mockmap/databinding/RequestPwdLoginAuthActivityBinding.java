/*
 * Gives typed, non-null access to the views of the request_pwd_login_auth_activity layout: an
 * image, two text views and an included title bar binding. It also holds a bindable view model
 * that can be swapped after inflation. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The object
 * returned is therefore a concrete subclass, which fills these final fields and implements
 * setViewModel.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ltd.lemeng.mockmap.databinding.TitleViewBinding;
import ltd.lemeng.mockmap.ui.login.RequestPwdLoginAuthViewModel;

import ltd.lemeng.mockmap.R;

public abstract class RequestPwdLoginAuthActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * getViewModel returns this field as is, so it reads null until a view model has been stored
   * here.
   */
  @Bindable
  protected RequestPwdLoginAuthViewModel mViewModel;

  protected RequestPwdLoginAuthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQrCode,
      TitleViewBinding titleView,
      AppCompatTextView tvHint,
      AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable RequestPwdLoginAuthViewModel viewModel);

  @Nullable
  public RequestPwdLoginAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RequestPwdLoginAuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which is null when none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestPwdLoginAuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestPwdLoginAuthActivityBinding>inflateInternal(inflater, R.layout.request_pwd_login_auth_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RequestPwdLoginAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestPwdLoginAuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached and without
    // parent layout params, and the caller must add it to a window or container.
    return ViewDataBinding.<RequestPwdLoginAuthActivityBinding>inflateInternal(inflater, R.layout.request_pwd_login_auth_activity, null, false, component);
  }

  public static RequestPwdLoginAuthActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestPwdLoginAuthActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from request_pwd_login_auth_activity, since
    // that layout id selects the binding class.
    return (RequestPwdLoginAuthActivityBinding)bind(component, view, R.layout.request_pwd_login_auth_activity);
  }
}
