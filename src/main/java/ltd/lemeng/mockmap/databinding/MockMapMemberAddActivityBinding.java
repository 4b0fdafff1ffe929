/*
 * Declares the binding type for the add-member screen. It exposes the included title bar's own
 * binding, the phone input and the add button, plus a bindable AddMemberViewModel slot. inflate
 * and bind look up the concrete class by R.layout.mock_map_member_add_activity. The caller then
 * sets the view model so that the phone field and the view model's phone value can be kept in
 * step.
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
import ltd.lemeng.mockmap.databinding.TitleViewBinding;
import ltd.lemeng.mockmap.ui.mockmap.member.AddMemberViewModel;

import ltd.lemeng.mockmap.R;

public abstract class MockMapMemberAddActivityBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, not a view, so the concrete binding also has
   * to forward invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final TitleViewBinding titleView;

  /**
   * Both the phone input and the view model's phone value are kept in step with each other by the
   * concrete binding.
   */
  @NonNull
  public final AppCompatEditText phoneView;

  @NonNull
  public final RoundTextView addButton;

  /**
   * Holds the view model whose phone LiveData is read on rebind and written on user edits.
   */
  @Bindable
  protected AddMemberViewModel mViewModel;

  /**
   * The view arguments come in the order of the fields, which is not the order of their slots in
   * the concrete binding's array.
   */
  protected MockMapMemberAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView,
      AppCompatEditText phoneView,
      RoundTextView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.phoneView = phoneView;
    this.addButton = addButton;
  }

  public abstract void setViewModel(@Nullable AddMemberViewModel viewModel);

  @Nullable
  public AddMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MockMapMemberAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockMapMemberAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MockMapMemberAddActivityBinding>inflateInternal(inflater, R.layout.mock_map_member_add_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MockMapMemberAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockMapMemberAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<MockMapMemberAddActivityBinding>inflateInternal(inflater, R.layout.mock_map_member_add_activity, null, false, component);
  }

  public static MockMapMemberAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MockMapMemberAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MockMapMemberAddActivityBinding)bind(component, view, R.layout.mock_map_member_add_activity);
  }
}
