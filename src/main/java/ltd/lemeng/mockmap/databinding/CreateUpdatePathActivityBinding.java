/*
 * Abstract binding holder for create_update_path_activity that exposes the back icon, title, save
 * text, add row and recycler view as final fields and keeps the current CreateUpdatePathViewModel
 * in mViewModel. The view model is changed only through the abstract setViewModel, which the
 * concrete subclass implements so that a new model triggers a rebind; getViewModel just returns
 * the stored one. Instances come from the inflate overloads, which build the view tree from the
 * layout, or from bind, which wraps a tree that exists; the overloads without a component use the
 * default binding component.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ltd.lemeng.mockmap.ui.mockmap.path.CreateUpdatePathViewModel;

import ltd.lemeng.mockmap.R;

public abstract class CreateUpdatePathActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CreateUpdatePathViewModel mViewModel;

  /**
   * The views arrive already found; _localFieldCount sizes the table of observed LiveData fields.
   */
  protected CreateUpdatePathActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      AppCompatTextView tvTitle,
      AppCompatTextView tvSave,
      LinearLayout layoutAdd,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.layoutAdd = layoutAdd;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CreateUpdatePathViewModel viewModel);

  @Nullable
  public CreateUpdatePathViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static CreateUpdatePathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateUpdatePathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent for layout parameters, and the tree is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<CreateUpdatePathActivityBinding>inflateInternal(inflater, R.layout.create_update_path_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreateUpdatePathActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateUpdatePathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned tree is detached and has to be added to a container by the
    // caller.
    return ViewDataBinding.<CreateUpdatePathActivityBinding>inflateInternal(inflater, R.layout.create_update_path_activity, null, false, component);
  }

  public static CreateUpdatePathActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateUpdatePathActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the view against the create_update_path_activity layout.
    return (CreateUpdatePathActivityBinding)bind(component, view, R.layout.create_update_path_activity);
  }
}
