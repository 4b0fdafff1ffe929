/*
 * Exposes the refund screen's included title bar binding and its container FrameLayout as public
 * fields, and creates instances by inflating refund_activity or by binding an already inflated
 * tree. No layout variable is declared. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that call ViewDataBinding.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ltd.lemeng.mockmap.databinding.TitleViewBinding;

import ltd.lemeng.mockmap.R;

public abstract class RefundActivityBinding extends ViewDataBinding {
  /**
   * The binding of the included title_view layout, through which the title bar's views are
   * reached.
   */
  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final FrameLayout container;

  protected RefundActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
  }

  @NonNull
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundActivityBinding>inflateInternal(inflater, R.layout.refund_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<RefundActivityBinding>inflateInternal(inflater, R.layout.refund_activity, null, false, component);
  }

  public static RefundActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a refund_activity tree.
    return (RefundActivityBinding)bind(component, view, R.layout.refund_activity);
  }
}
