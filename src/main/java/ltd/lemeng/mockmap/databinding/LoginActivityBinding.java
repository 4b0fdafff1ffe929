/*
 * Declares the login_activity layout's views as public fields: an app name text, a login button,
 * an alternative-login text, an agreement checkbox and the agreement text. It also provides
 * factory methods that inflate or attach the layout. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to siblings that call ViewDataBinding, which
 * creates the concrete binding. No bindable variable is declared, so callers only read the view
 * fields.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.wandersnail.widget.textview.RoundTextView;

import ltd.lemeng.mockmap.R;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final RoundTextView btnWxLogin;

  @NonNull
  public final AppCompatTextView tvOtherLogin;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final AppCompatTextView tvAgreement;

  /**
   * The subclass passes the views in slot order after mapping them; all five are stored as final
   * fields marked non-null.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAppName,
      RoundTextView btnWxLogin,
      AppCompatTextView tvOtherLogin,
      AppCompatCheckBox cbAgree,
      AppCompatTextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppName = tvAppName;
    this.btnWxLogin = btnWxLogin;
    this.tvOtherLogin = tvOtherLogin;
    this.cbAgree = cbAgree;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.login_activity; with attachToRoot false, a given parent only supplies
    // layout parameters.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, root attributes that need one are not applied.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from login_activity; the cast holds only for that layout.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
