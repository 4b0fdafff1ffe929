/*
 * Typed holder for the five views of the customer-service layout, plus the static ways to get one.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The
 * overloads without a component pass DataBindingUtil's default component, and bind wraps an
 * already inflated view for the same layout.
 */
package galbedex.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import galbedex.lib.R;

public abstract class BasemoduleOnlineCustomerServiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes 0 for _localFieldCount and the five views it found in the inflated tree;
   * each is stored once and never reassigned.
   */
  protected BasemoduleOnlineCustomerServiceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ProgressBar progressBar, View statusBar, TextView tvStatus, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.statusBar = statusBar;
    this.tvStatus = tvStatus;
    this.webView = webView;
  }

  @NonNull
  public static BasemoduleOnlineCustomerServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasemoduleOnlineCustomerServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasemoduleOnlineCustomerServiceActivityBinding>inflateInternal(inflater, R.layout.basemodule_online_customer_service_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BasemoduleOnlineCustomerServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached, with no container to take its root
    // layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasemoduleOnlineCustomerServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which is what the one- and two-argument forms
    // rely on.
    return ViewDataBinding.<BasemoduleOnlineCustomerServiceActivityBinding>inflateInternal(inflater, R.layout.basemodule_online_customer_service_activity, null, false, component);
  }

  public static BasemoduleOnlineCustomerServiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasemoduleOnlineCustomerServiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding.bind to build the binding for this layout id, then casts the result to
    // this type.
    return (BasemoduleOnlineCustomerServiceActivityBinding)bind(component, view, R.layout.basemodule_online_customer_service_activity);
  }
}
