/*
 * Exposes the select_mock_history_activity layout: a list and an included title bar binding, plus
 * a bindable SelectMockHistoryViewModel. All inflate overloads meet in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an existing
 * view of the same layout. The view references are final and set once, while setViewModel is
 * abstract and supplied by a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import ltd.lemeng.mockmap.databinding.TitleViewBinding;
import ltd.lemeng.mockmap.ui.mocklocation.SelectMockHistoryViewModel;

import ltd.lemeng.mockmap.R;

public abstract class SelectMockHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until set, which getViewModel returns unchanged.
   */
  @Bindable
  protected SelectMockHistoryViewModel mViewModel;

  protected SelectMockHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SelectMockHistoryViewModel viewModel);

  @Nullable
  public SelectMockHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectMockHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMockHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through and may be null.
    return ViewDataBinding.<SelectMockHistoryActivityBinding>inflateInternal(inflater, R.layout.select_mock_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectMockHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMockHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, without parent layout params.
    return ViewDataBinding.<SelectMockHistoryActivityBinding>inflateInternal(inflater, R.layout.select_mock_history_activity, null, false, component);
  }

  public static SelectMockHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectMockHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from select_mock_history_activity.
    return (SelectMockHistoryActivityBinding)bind(component, view, R.layout.select_mock_history_activity);
  }
}
