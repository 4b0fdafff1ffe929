/*
 * Declares the three text views and the bindable MockHistory item of a binding for the
 * mock_history_item layout, and offers static factories to build it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.mock_history_item, and every bind overload ends
 * in ViewDataBinding.bind with that same layout. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. setItem is left to the concrete
 * subclass, which stores mItem and schedules the rebind.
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

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.data.entity.MockHistory;

public abstract class MockHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvLatLng;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Written only through the subclass's setItem; getItem returns it without any rebinding.
   */
  @Bindable
  protected MockHistory mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected MockHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAddress, AppCompatTextView tvLatLng, AppCompatTextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvLatLng = tvLatLng;
    this.tvRemark = tvRemark;
  }

  public abstract void setItem(@Nullable MockHistory item);

  @Nullable
  public MockHistory getItem() {
    return mItem;
  }

  @NonNull
  public static MockHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MockHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MockHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @Deprecated
  @NonNull
  public static MockHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MockHistoryItemBinding>inflateInternal(inflater, R.layout.mock_history_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static MockHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MockHistoryItemBinding>inflateInternal(inflater, R.layout.mock_history_item, null, false, component);
  }

  @Deprecated
  public static MockHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MockHistoryItemBinding)bind(component, view, R.layout.mock_history_item);
  }
}
