/*
 * Declares the typed binding for member_mgr_activity. It exposes the recycler view, the included
 * title bar's own TitleViewBinding and the add button as final fields, and holds a bindable
 * MemberMgrViewModel for the subclass to bind. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.member_mgr_activity, and uses
 * DataBindingUtil's default component when none is given.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.wandersnail.widget.textview.RoundTextView;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.mockmap.member.MemberMgrViewModel;

public abstract class MemberMgrActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a nested binding, not a view. The title bar's views are reached through it, and its
     * root is the included title_view layout.
     */
    @NonNull
    public final TitleViewBinding titleView;

    @NonNull
    public final RoundTextView addButton;

    @Bindable
    protected MemberMgrViewModel viewModel;

    protected MemberMgrActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TitleViewBinding titleView, RoundTextView addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.addButton = addButton;
    }

    /**
     * Implementations store the model and schedule a rebind so that its LiveData is read.
     */
    public abstract void setViewModel(@Nullable MemberMgrViewModel viewModel);

    @Nullable
    public MemberMgrViewModel getViewModel() {
        return viewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is not added
     * to it.
     */
    @NonNull
    public static MemberMgrActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberMgrActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberMgrActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<MemberMgrActivityBinding>inflateInternal(inflater, R.layout.member_mgr_activity, null, false, component);
    }

    @NonNull
    @Deprecated
    public static MemberMgrActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberMgrActivityBinding>inflateInternal(inflater, R.layout.member_mgr_activity, root, attachToRoot, component);
    }

    /**
     * Binds a view that has already been inflated from member_mgr_activity; the cast assumes the
     * view came from that layout.
     */
    public static MemberMgrActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberMgrActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MemberMgrActivityBinding)bind(component, view, R.layout.member_mgr_activity);
    }
}
