/*
 * Declares the typed view holder for the open_vip_activity layout and a bindable OpenVipViewModel
 * that a concrete subclass applies through setViewModel. The layout's views are the back button,
 * title, vipList RecyclerView, divider, pay button, price text, an agreement WebView and agreement
 * text. The static inflate overloads and bind pass the open_vip_activity layout id to
 * ViewDataBinding, filling in the default binding component when the caller gives none.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.wandersnail.widget.textview.RoundTextView;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.pay.OpenVipViewModel;

public abstract class OpenVipActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView vipList;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundTextView payButton;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final WebView agreementWebView;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @Bindable
  protected OpenVipViewModel viewModel;

  /**
   * Stores the eight view references handed in by the subclass; _localFieldCount is passed through
   * for the base class's observer slots.
   */
  protected OpenVipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatTextView titleText, RecyclerView vipList, View divider,
      RoundTextView payButton, AppCompatTextView priceText, WebView agreementWebView,
      AppCompatTextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.vipList = vipList;
    this.divider = divider;
    this.payButton = payButton;
    this.priceText = priceText;
    this.agreementWebView = agreementWebView;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setViewModel(@Nullable OpenVipViewModel viewModel);

  @Nullable
  public OpenVipViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OpenVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives layout parameters; attachToRoot decides whether the inflated tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenVipActivityBinding>inflateInternal(inflater, R.layout.open_vip_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpenVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenVipActivityBinding>inflateInternal(inflater, R.layout.open_vip_activity, null, false, component);
  }

  /**
   * For a view that is already inflated, this wraps it without inflating again.
   */
  public static OpenVipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenVipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated open_vip_activity layout.
    return (OpenVipActivityBinding)bind(component, view, R.layout.open_vip_activity);
  }
}
