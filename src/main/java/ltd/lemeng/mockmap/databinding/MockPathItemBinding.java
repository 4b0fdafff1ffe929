/*
 * Declares the binding type for one route-point row, with a divider, an input field, an address
 * text and an index badge. It also has a bindable MockRoutePoint slot. inflate and bind look up
 * the concrete class by R.layout.mock_path_item. The row is filled by calling setPoint, which a
 * subclass implements, and getPoint reads the field back.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.wandersnail.widget.textview.RoundTextView;
import galbedex.lib.entity.MockRoutePoint;

import ltd.lemeng.mockmap.R;

public abstract class MockPathItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View because the divider is only laid out and never given text.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final RoundTextView indexText;

  /**
   * Unlike the other bindings' m-prefixed slots, this field is named point, and getPoint returns
   * it directly.
   */
  @Bindable
  protected MockRoutePoint point;

  /**
   * The four views are stored in parameter order and are final, so a row keeps the same views for
   * its whole life.
   */
  protected MockPathItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      AppCompatEditText inputEdit,
      AppCompatTextView addressText,
      RoundTextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.inputEdit = inputEdit;
    this.addressText = addressText;
    this.indexText = indexText;
  }

  public abstract void setPoint(@Nullable MockRoutePoint point);

  @Nullable
  public MockRoutePoint getPoint() {
    return point;
  }

  @NonNull
  public static MockPathItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockPathItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, as is usual for list rows, root only supplies layout parameters
    // and the caller adds the view itself.
    return ViewDataBinding.<MockPathItemBinding>inflateInternal(inflater, R.layout.mock_path_item, root, attachToRoot, component);
  }

  @NonNull
  public static MockPathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockPathItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MockPathItemBinding>inflateInternal(inflater, R.layout.mock_path_item, null, false, component);
  }

  public static MockPathItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a mock_path_item layout, since the lookup is keyed by that layout
   * id.
   */
  @Deprecated
  public static MockPathItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MockPathItemBinding)bind(component, view, R.layout.mock_path_item);
  }
}
