/*
 * Declares the create_update_map_activity layout's views and its CreateUpdateMapViewModel
 * variable, leaving the binding logic to a subclass. The viewModel field is written only through
 * the abstract setViewModel, so change notification and rebinding are the subclass's concern.
 * getViewModel returns whatever was last set, or null before the first call. Instances come from
 * the static inflate and bind overloads, which default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.mockmap.CreateUpdateMapViewModel;

public abstract class CreateUpdateMapActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText mapNameEdit;

  @NonNull
  public final RoundTextView tvCancel;

  /**
   * The title bar is an included layout, so it is exposed as its own binding rather than as a
   * plain view.
   */
  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final RoundTextView tvSave;

  @Bindable
  protected CreateUpdateMapViewModel viewModel;

  /**
   * Views arrive already cast by the subclass from its bindings array, in the order of the
   * parameters.
   */
  protected CreateUpdateMapActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText mapNameEdit, RoundTextView tvCancel,
      TitleViewBinding titleView, RoundTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapNameEdit = mapNameEdit;
    this.tvCancel = tvCancel;
    this.titleView = titleView;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable CreateUpdateMapViewModel viewModel);

  @Nullable
  public CreateUpdateMapViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CreateUpdateMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateUpdateMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateUpdateMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<CreateUpdateMapActivityBinding>inflateInternal(inflater, R.layout.create_update_map_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreateUpdateMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return ViewDataBinding.<CreateUpdateMapActivityBinding>inflateInternal(inflater, R.layout.create_update_map_activity, null, false, component);
  }

  public static CreateUpdateMapActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateUpdateMapActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a create_update_map_activity layout.
    return (CreateUpdateMapActivityBinding)bind(component, view, R.layout.create_update_map_activity);
  }
}
