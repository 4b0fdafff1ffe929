package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.wandersnail.widget.textview.RoundTextView;
import com.amap.api.maps.MapView;
import ltd.lemeng.mockmap.databinding.TitleViewBinding;

import ltd.lemeng.mockmap.R;

public abstract class PickupActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleViewBinding g;

  @NonNull
  public final MapView d;

  @NonNull
  public final FrameLayout f;

  @NonNull
  public final AppCompatTextView h;

  @NonNull
  public final AppCompatTextView n;

  @NonNull
  public final AppCompatTextView i;

  @NonNull
  public final RoundTextView j;

  protected PickupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding g,
      MapView d,
      FrameLayout f,
      AppCompatTextView h,
      AppCompatTextView n,
      AppCompatTextView i,
      RoundTextView j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.g = g;
    this.d = d;
    this.f = f;
    this.h = h;
    this.n = n;
    this.i = i;
    this.j = j;
  }

  @NonNull
  public static PickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickupActivityBinding>inflateInternal(inflater, R.layout.pickup_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PickupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PickupActivityBinding>inflateInternal(inflater, R.layout.pickup_activity, null, false, component);
  }

  public static PickupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickupActivityBinding)bind(component, view, R.layout.pickup_activity);
  }
}
