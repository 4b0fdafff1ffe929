/*
 * Abstract binding holder for feedback_activity that exposes the included title bar's binding, two
 * edit boxes and a submit button as final fields, and declares no variables. Instances come from
 * the inflate overloads, which build the view tree from the layout, or from bind, which wraps a
 * tree that already exists. Overloads without a component pass the default binding component on to
 * the deprecated ones, which do the work.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.wandersnail.widget.textview.RoundTextView;
import ltd.lemeng.mockmap.databinding.TitleViewBinding;

import ltd.lemeng.mockmap.R;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final RoundTextView btnSubmit;

  /**
   * Stores the views as passed, with no lookup of its own; _localFieldCount sizes the observer
   * table kept by ViewDataBinding.
   */
  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView,
      AppCompatEditText etContent,
      AppCompatEditText etContact,
      RoundTextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.etContent = etContent;
    this.etContact = etContact;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent for layout parameters, and the tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and has to be added to
    // a container by the caller.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the view against the feedback_activity layout.
    return (FeedbackActivityBinding)bind(component, view, R.layout.feedback_activity);
  }
}
