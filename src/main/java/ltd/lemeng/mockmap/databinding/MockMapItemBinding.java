/*
 * Declares the binding type for one row of the mock_map_item layout, with a single bindable
 * MockMap slot and no public view fields. inflate and bind look up the concrete class by
 * R.layout.mock_map_item. A row is filled by calling setMap, which a subclass implements, and
 * getMap reads the same field back.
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
import galbedex.lib.entity.MockMap;

import ltd.lemeng.mockmap.R;

public abstract class MockMapItemBinding extends ViewDataBinding {
  /**
   * Read by getMap; the concrete binding stores the map here and rebinds the row's text from it.
   */
  @Bindable
  protected MockMap mMap;

  /**
   * No views are passed up because the only bound view is private to the concrete binding.
   */
  protected MockMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMap(@Nullable MockMap map);

  @Nullable
  public MockMap getMap() {
    return mMap;
  }

  @NonNull
  public static MockMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MockMapItemBinding>inflateInternal(inflater, R.layout.mock_map_item, root, attachToRoot, component);
  }

  @NonNull
  public static MockMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MockMapItemBinding>inflateInternal(inflater, R.layout.mock_map_item, null, false, component);
  }

  /**
   * The view must be the root of a mock_map_item layout, since the lookup is keyed by that layout
   * id.
   */
  public static MockMapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MockMapItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MockMapItemBinding)bind(component, view, R.layout.mock_map_item);
  }
}
