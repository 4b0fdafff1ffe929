/*
 * Gives typed access to the views of the mine_fragment layout and holds a bindable MineViewModel
 * slot. The static inflate and bind methods hand the layout id to ViewDataBinding, which creates
 * the concrete binding and passes each located view to the protected constructor in parameter
 * order. A caller first gets a binding this way, either from a fresh inflation or from an already
 * inflated view. It then calls setViewModel, which a subclass implements. getViewModel reads back
 * mViewModel, which stays null until something assigns it.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.wandersnail.widget.RoundImageView;
import cn.wandersnail.widget.textview.RoundTextView;
import ltd.lemeng.mockmap.ui.mine.MineViewModel;

import ltd.lemeng.mockmap.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once in the constructor, so a binding keeps pointing
   * at the same view objects for as long as it lives.
   */
  @NonNull
  public final ConstraintLayout userAgreement;

  @NonNull
  public final ConstraintLayout scanQrCode;

  @NonNull
  public final ConstraintLayout deleteAccount;

  @NonNull
  public final ConstraintLayout itemCopyKeFuEmail;

  @NonNull
  public final ConstraintLayout itemDevelopment;

  @NonNull
  public final ConstraintLayout feedback;

  @NonNull
  public final ConstraintLayout itemGoOfficial;

  @NonNull
  public final ConstraintLayout help;

  @NonNull
  public final ConstraintLayout itemKillProcess;

  @NonNull
  public final ConstraintLayout customerService;

  @NonNull
  public final ConstraintLayout personalInfoList;

  @NonNull
  public final ConstraintLayout privacyPolicy;

  @NonNull
  public final ConstraintLayout privacySettings;

  @NonNull
  public final ConstraintLayout refund;

  @NonNull
  public final ConstraintLayout resetPassword;

  @NonNull
  public final ConstraintLayout sdkList;

  /**
   * The two switch fields are plain image views, so any on/off state comes from whatever code
   * changes their image, not from a checked state of their own.
   */
  @NonNull
  public final AppCompatImageView developmentModeSwitch;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final AppCompatImageView logSwitch;

  @NonNull
  public final AppCompatTextView upgradeHint;

  @NonNull
  public final AppCompatTextView icpFiling;

  @NonNull
  public final RoundTextView logout;

  @NonNull
  public final AppCompatTextView buyVip;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVipExpires;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The view arguments must arrive in the same order as the fields are assigned below, because the
   * subclass passes them by position from its bindings array.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout userAgreement,
      ConstraintLayout scanQrCode,
      ConstraintLayout deleteAccount,
      ConstraintLayout itemCopyKeFuEmail,
      ConstraintLayout itemDevelopment,
      ConstraintLayout feedback,
      ConstraintLayout itemGoOfficial,
      ConstraintLayout help,
      ConstraintLayout itemKillProcess,
      ConstraintLayout customerService,
      ConstraintLayout personalInfoList,
      ConstraintLayout privacyPolicy,
      ConstraintLayout privacySettings,
      ConstraintLayout refund,
      ConstraintLayout resetPassword,
      ConstraintLayout sdkList,
      AppCompatImageView developmentModeSwitch,
      RoundImageView avatar,
      AppCompatImageView logSwitch,
      AppCompatTextView upgradeHint,
      AppCompatTextView icpFiling,
      RoundTextView logout,
      AppCompatTextView buyVip,
      AppCompatTextView titleView,
      AppCompatTextView tvUsername,
      AppCompatTextView tvVersion,
      AppCompatTextView tvVipExpires) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.userAgreement = userAgreement;
    this.scanQrCode = scanQrCode;
    this.deleteAccount = deleteAccount;
    this.itemCopyKeFuEmail = itemCopyKeFuEmail;
    this.itemDevelopment = itemDevelopment;
    this.feedback = feedback;
    this.itemGoOfficial = itemGoOfficial;
    this.help = help;
    this.itemKillProcess = itemKillProcess;
    this.customerService = customerService;
    this.personalInfoList = personalInfoList;
    this.privacyPolicy = privacyPolicy;
    this.privacySettings = privacySettings;
    this.refund = refund;
    this.resetPassword = resetPassword;
    this.sdkList = sdkList;
    this.developmentModeSwitch = developmentModeSwitch;
    this.avatar = avatar;
    this.logSwitch = logSwitch;
    this.upgradeHint = upgradeHint;
    this.icpFiling = icpFiling;
    this.logout = logout;
    this.buyVip = buyVip;
    this.titleView = titleView;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
    this.tvVipExpires = tvVipExpires;
  }

  /**
   * Abstract because the concrete binding decides which dirty flag to raise and how to rebind when
   * the view model changes.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, so callers do not need to supply one.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * someone adds it to one.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, which is the same path as the three-argument overload with no parent.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated mine_fragment layout, because the lookup below is
   * keyed by that layout id.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because bind is called with R.layout.mine_fragment, which maps to a
    // MineFragmentBinding subclass.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
