/*
 * Abstract binding for the mark-point screen layout. It holds twenty views: five FrameLayouts,
 * five RoundTextViews, an edit text, a back image, six text views, a LinearLayout and a
 * ConstraintLayout. It also keeps the bound MarkPointViewModel. setViewModel is left to the
 * subclass, and every static inflate and bind entry point resolves to
 * R.layout.mark_point_activity.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.mockmap.point.MarkPointViewModel;

public abstract class MarkPointActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameColor1;
    @NonNull
    public final FrameLayout frameColor2;
    @NonNull
    public final FrameLayout frameColor3;
    @NonNull
    public final FrameLayout frameColor4;
    @NonNull
    public final FrameLayout frameColor5;
    @NonNull
    public final AppCompatEditText etTitle;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView labelColor;
    @NonNull
    public final AppCompatTextView labelDesc;
    @NonNull
    public final AppCompatTextView labelTitle;
    @NonNull
    public final LinearLayout layoutAddress;
    @NonNull
    public final ConstraintLayout titleView;
    @NonNull
    public final RoundTextView tvColor1;
    @NonNull
    public final RoundTextView tvColor2;
    @NonNull
    public final RoundTextView tvColor3;
    @NonNull
    public final RoundTextView tvColor4;
    @NonNull
    public final RoundTextView tvColor5;
    @NonNull
    public final AppCompatTextView tvSave;
    @NonNull
    public final AppCompatTextView tvSelectAddr;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Only getViewModel reads this field here; the subclass writes it in setViewModel.
     */
    @Bindable
    protected MarkPointViewModel mViewModel;
    /**
     * The subclass passes each view already found in the layout. This constructor stores them and
     * hands the local field count to ViewDataBinding.
     */
    protected MarkPointActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameColor1, FrameLayout frameColor2, FrameLayout frameColor3, FrameLayout frameColor4, FrameLayout frameColor5, AppCompatEditText etTitle, AppCompatImageView ivBack, AppCompatTextView labelColor, AppCompatTextView labelDesc, AppCompatTextView labelTitle, LinearLayout layoutAddress, ConstraintLayout titleView, RoundTextView tvColor1, RoundTextView tvColor2, RoundTextView tvColor3, RoundTextView tvColor4, RoundTextView tvColor5, AppCompatTextView tvSave, AppCompatTextView tvSelectAddr, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameColor1 = frameColor1;
        this.frameColor2 = frameColor2;
        this.frameColor3 = frameColor3;
        this.frameColor4 = frameColor4;
        this.frameColor5 = frameColor5;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.labelColor = labelColor;
        this.labelDesc = labelDesc;
        this.labelTitle = labelTitle;
        this.layoutAddress = layoutAddress;
        this.titleView = titleView;
        this.tvColor1 = tvColor1;
        this.tvColor2 = tvColor2;
        this.tvColor3 = tvColor3;
        this.tvColor4 = tvColor4;
        this.tvColor5 = tvColor5;
        this.tvSave = tvSave;
        this.tvSelectAddr = tvSelectAddr;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public MarkPointViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MarkPointViewModel viewModel);

    @NonNull
    public static MarkPointActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarkPointActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkPointActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.mark_point_activity into root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<MarkPointActivityBinding>inflateInternal(inflater, R.layout.mark_point_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MarkPointActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attach false, the caller places the returned root view itself, as
        // an activity does with setContentView.
        return ViewDataBinding.<MarkPointActivityBinding>inflateInternal(inflater, R.layout.mark_point_activity, null, false, component);
    }

    public static MarkPointActivityBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarkPointActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an R.layout.mark_point_activity layout for the cast to
        // hold.
        return (MarkPointActivityBinding)bind(component, view, R.layout.mark_point_activity);
    }
}
