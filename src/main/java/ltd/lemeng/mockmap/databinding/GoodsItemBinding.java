/*
 * Declares the typed view field and the goods variable for the goods_item layout, plus factory
 * methods that inflate or attach the layout through ViewDataBinding. Each inflate and bind
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to its sibling. The concrete subclass supplies setGoods and the logic that writes goods data
 * into the row.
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
import galbedex.lib.entity.AppGoods;

import ltd.lemeng.mockmap.R;

public abstract class GoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOriginPrice;

  /**
   * Set only through the subclass's setGoods; getGoods returns it as stored, and it is null until
   * set.
   */
  @Bindable
  protected AppGoods mGoods;

  protected GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvOriginPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOriginPrice = tvOriginPrice;
  }

  public abstract void setGoods(@Nullable AppGoods goods);

  @Nullable
  public AppGoods getGoods() {
    return mGoods;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.goods_item and returns the binding the library creates for it; with
    // attachToRoot false, a given parent only supplies layout parameters.
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so root attributes that need a parent are not applied during inflation.
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, null, false, component);
  }

  public static GoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from goods_item; the cast holds only for a view of that
    // layout.
    return (GoodsItemBinding)bind(component, view, R.layout.goods_item);
  }
}
