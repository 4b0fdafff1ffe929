/*
 * Declares the typed view holder for one msg_item row: public references to the avatar, content
 * and time views and to the agree, refuse and mark-read buttons, plus a bindable Msg that a
 * concrete subclass applies through setMsg. The static inflate and bind overloads supply the
 * default binding component when none is given and pass the msg_item layout id to ViewDataBinding.
 * Adapters can therefore get instances without naming the subclass.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import ltd.lemeng.mockmap.R;

import galbedex.lib.entity.Msg;

public abstract class MsgItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final RoundTextView agreeButton;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final RoundTextView markReadButton;

  @NonNull
  public final RoundTextView refuseButton;

  @NonNull
  public final AppCompatTextView time;

  @Bindable
  protected Msg msg;

  /**
   * The subclass passes each view already cast from the mapped views array; the references are
   * final and never reassigned.
   */
  protected MsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, RoundTextView agreeButton, AppCompatTextView content,
      RoundTextView markReadButton, RoundTextView refuseButton, AppCompatTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.agreeButton = agreeButton;
    this.content = content;
    this.markReadButton = markReadButton;
    this.refuseButton = refuseButton;
    this.time = time;
  }

  public abstract void setMsg(@Nullable Msg msg);

  @Nullable
  public Msg getMsg() {
    return msg;
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemBinding>inflateInternal(inflater, R.layout.msg_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the row detached and without parent layout
    // parameters.
    return ViewDataBinding.<MsgItemBinding>inflateInternal(inflater, R.layout.msg_item, null, false, component);
  }

  public static MsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated msg_item layout.
    return (MsgItemBinding)bind(component, view, R.layout.msg_item);
  }
}
