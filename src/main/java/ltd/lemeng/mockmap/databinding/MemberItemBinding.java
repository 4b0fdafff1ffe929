/*
 * Declares the typed binding for the member_item layout. It exposes the avatar image and the call,
 * delete and owner text views as final fields, and holds a bindable MockMapMember whose setter a
 * subclass must implement. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.member_item, and uses DataBindingUtil's
 * default component when none is given.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import ltd.lemeng.mockmap.R;

import galbedex.lib.entity.MockMapMember;

public abstract class MemberItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final RoundTextView callView;

    @NonNull
    public final RoundTextView deleteView;

    @NonNull
    public final RoundTextView ownerView;

    @Bindable
    protected MockMapMember member;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView avatarView, RoundTextView callView, RoundTextView deleteView,
        RoundTextView ownerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.callView = callView;
        this.deleteView = deleteView;
        this.ownerView = ownerView;
    }

    public abstract void setMember(@Nullable MockMapMember member);

    @Nullable
    public MockMapMember getMember() {
        return member;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is not added
     * to it.
     */
    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<MemberItemBinding>inflateInternal(inflater, R.layout.member_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberItemBinding>inflateInternal(inflater, R.layout.member_item, root, attachToRoot, component);
    }

    /**
     * Binds a view that has already been inflated from member_item. The cast assumes the view
     * really came from that layout.
     */
    public static MemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MemberItemBinding)bind(component, view, R.layout.member_item);
    }
}
