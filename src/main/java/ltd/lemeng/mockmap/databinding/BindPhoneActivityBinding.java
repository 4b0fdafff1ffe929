/*
 * Declares the views and the view-model slot for the phone binding screen, and leaves value
 * updates to a concrete subclass. The inflate and bind overloads all pass the same layout resource
 * to the data binding runtime, which chooses the concrete class. The screen then supplies its
 * model through setViewModel and reads it back through getViewModel.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.login.BindPhoneViewModel;

public abstract class BindPhoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final RoundTextView submitButton;

  @Bindable
  protected BindPhoneViewModel mViewModel;

  /**
   * The parameter order differs from the field declaration order and starts with codeEdit. A
   * subclass must pass its views in this parameter order, not in field order, or each field would
   * get the wrong view.
   */
  protected BindPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText codeEdit, AppCompatEditText passwordEdit, AppCompatEditText phoneEdit,
      AppCompatImageView ivBack, ConstraintLayout titleView, RoundTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.ivBack = ivBack;
    this.titleView = titleView;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default component, which stays null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindPhoneActivityBinding>inflateInternal(inflater, R.layout.bind_phone_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root where it
    // is needed.
    return ViewDataBinding.<BindPhoneActivityBinding>inflateInternal(inflater, R.layout.bind_phone_activity, null, false, component);
  }

  public static BindPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree instead of inflating one. The mapper chooses the class by layout
    // id, so the view must come from this layout.
    return (BindPhoneActivityBinding)bind(component, view, R.layout.bind_phone_activity);
  }
}
