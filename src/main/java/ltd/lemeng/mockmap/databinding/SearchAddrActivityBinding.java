/*
 * Exposes the views of the search_addr_activity layout, a city label, a list and an included title
 * bar binding, and holds a bindable SearchAddrViewModel. The inflate overloads differ only in
 * parent, attach flag and component, and all reach ViewDataBinding.inflateInternal with the same
 * layout id. The bind overloads wrap an already inflated view, so a concrete subclass built for
 * this layout is what callers get back.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ltd.lemeng.mockmap.databinding.TitleViewBinding;
import ltd.lemeng.mockmap.ui.selectaddr.SearchAddrViewModel;

import ltd.lemeng.mockmap.R;

public abstract class SearchAddrActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a view model is set, so getViewModel can return null after inflation.
   */
  @Bindable
  protected SearchAddrViewModel mViewModel;

  protected SearchAddrActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView,
      AppCompatTextView tvCity,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvCity = tvCity;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SearchAddrViewModel viewModel);

  @Nullable
  public SearchAddrViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchAddrActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAddrActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root and gets root's layout params, and
    // the binding for the inflated layout is returned either way.
    return ViewDataBinding.<SearchAddrActivityBinding>inflateInternal(inflater, R.layout.search_addr_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAddrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAddrActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<SearchAddrActivityBinding>inflateInternal(inflater, R.layout.search_addr_activity, null, false, component);
  }

  public static SearchAddrActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAddrActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is search_addr_activity, otherwise the cast to this type cannot
    // succeed.
    return (SearchAddrActivityBinding)bind(component, view, R.layout.search_addr_activity);
  }
}
