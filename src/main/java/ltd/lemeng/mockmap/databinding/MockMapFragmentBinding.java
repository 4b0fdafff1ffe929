/*
 * Base binding type for the mock_map_fragment layout, holding its compass image, list and title
 * views plus the view model. The static inflate and bind factories create or attach a binding,
 * using the default binding component unless one is given. A concrete subclass supplies
 * setViewModel and the rebinding logic.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.mockmap.MockMapViewModel;

public abstract class MockMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass's setViewModel; marked bindable so a change can be announced as a
   * property change.
   */
  @Bindable
  protected MockMapViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the three views come from
   * the subclass's mapping of the layout.
   */
  protected MockMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCompass, RecyclerView recyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompass = ivCompass;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MockMapViewModel viewModel);

  @Nullable
  public MockMapViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MockMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits layouts added later by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MockMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mock_map_fragment into root, attaching it only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<MockMapFragmentBinding>inflateInternal(inflater, R.layout.mock_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MockMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MockMapFragmentBinding>inflateInternal(inflater, R.layout.mock_map_fragment, null, false, component);
  }

  public static MockMapFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MockMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as a mock_map_fragment layout and casts it to this
    // type.
    return (MockMapFragmentBinding)bind(component, view, R.layout.mock_map_fragment);
  }
}
