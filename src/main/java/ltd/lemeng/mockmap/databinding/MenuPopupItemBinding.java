/*
 * Declares the item variable for the menu_popup_item layout and the factory methods that inflate
 * or attach it; the layout exposes no public view fields. setItem is left to the subclass, which
 * stores the MenuItem and refreshes the row, while getItem returns the value last stored.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ltd.lemeng.mockmap.ui.mockmap.main.MenuItem;

import ltd.lemeng.mockmap.R;

public abstract class MenuPopupItemBinding extends ViewDataBinding {
  /**
   * Null until setItem is called.
   */
  @Bindable
  protected MenuItem mItem;

  /**
   * Passes no views, because the subclass keeps the row's views private.
   */
  protected MenuPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MenuItem item);

  @Nullable
  public MenuItem getItem() {
    return mItem;
  }

  @NonNull
  public static MenuPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.menu_popup_item; with attachToRoot false, a given parent only supplies
    // layout parameters.
    return ViewDataBinding.<MenuPopupItemBinding>inflateInternal(inflater, R.layout.menu_popup_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuPopupItemBinding>inflateInternal(inflater, R.layout.menu_popup_item, null, false, component);
  }

  public static MenuPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPopupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from menu_popup_item.
    return (MenuPopupItemBinding)bind(component, view, R.layout.menu_popup_item);
  }
}
