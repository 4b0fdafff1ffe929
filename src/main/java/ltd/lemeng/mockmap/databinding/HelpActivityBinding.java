/*
 * Declares the view fields for the help_activity layout, the included title bar's binding and a
 * tutorial button, along with factory methods that inflate or attach that layout. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * siblings. Those siblings call ViewDataBinding to build the concrete binding.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.wandersnail.widget.textview.RoundTextView;
import ltd.lemeng.mockmap.databinding.TitleViewBinding;

import ltd.lemeng.mockmap.R;

public abstract class HelpActivityBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included title_view layout rather than a plain view; its own fields
   * reach the title bar's children.
   */
  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final RoundTextView tvTutorial;

  protected HelpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView,
      RoundTextView tvTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvTutorial = tvTutorial;
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.help_activity; with attachToRoot false, a given parent only provides
    // layout parameters.
    return ViewDataBinding.<HelpActivityBinding>inflateInternal(inflater, R.layout.help_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HelpActivityBinding>inflateInternal(inflater, R.layout.help_activity, null, false, component);
  }

  public static HelpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from help_activity; the library picks the matching binding
    // class for that layout id.
    return (HelpActivityBinding)bind(component, view, R.layout.help_activity);
  }
}
