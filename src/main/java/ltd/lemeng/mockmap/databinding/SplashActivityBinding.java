/*
 * Declares typed fields for the splash_activity layout's views and the static ways to obtain a
 * binding for it through the data binding library. The plain inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the @Deprecated overloads. Those pass
 * R.layout.splash_activity to ViewDataBinding.inflateInternal or the inherited bind, and the
 * library then builds the concrete subclass mapped to that layout id.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ltd.lemeng.mockmap.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout customSplashContainer;

  @NonNull
  public final LinearLayout layoutInit;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Called by the concrete subclass with the views it found; _localFieldCount is how many
   * observable fields that subclass tracks, 0 for this layout.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout customSplashContainer, LinearLayout layoutInit,
      AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.customSplashContainer = customSplashContainer;
    this.layoutInit = layoutInit;
    this.tv = tv;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, so root and
    // attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding; the cast holds because the library maps
    // this layout id to a SplashActivityBinding subclass.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
