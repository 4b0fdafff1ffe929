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

/**
 * Exposes every view of mark_point_activity and holds the MarkPointViewModel; a concrete subclass
 * supplies setViewModel and the binding logic.
 */
public abstract class MarkPointActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FrameLayout frameLeft;
    @NonNull
    public final FrameLayout frameRight;
    @NonNull
    public final FrameLayout frameCenter;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView confirmText;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RoundTextView saveButton;
    @NonNull
    public final RoundTextView cancelButton;
    @NonNull
    public final RoundTextView presetButton;
    @NonNull
    public final RoundTextView deleteButton;
    @NonNull
    public final RoundTextView markButton;
    @NonNull
    public final AppCompatTextView latitudeText;
    @NonNull
    public final AppCompatTextView longitudeText;
    @NonNull
    public final AppCompatTextView addressText;
    @Bindable
    protected MarkPointViewModel mViewModel;
    /**
     * Fields are assigned in constructor order; the inflation code passes views positionally, so
     * reordering parameters would give fields the wrong views.
     */
    protected MarkPointActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameTop, FrameLayout frameBottom, FrameLayout frameLeft, FrameLayout frameRight, FrameLayout frameCenter, AppCompatEditText searchInput, AppCompatImageView clearButton, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView confirmText, LinearLayout bottomBar, ConstraintLayout rootLayout, RoundTextView saveButton, RoundTextView cancelButton, RoundTextView presetButton, RoundTextView deleteButton, RoundTextView markButton, AppCompatTextView latitudeText, AppCompatTextView longitudeText, AppCompatTextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.frameCenter = frameCenter;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmText = confirmText;
        this.bottomBar = bottomBar;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.presetButton = presetButton;
        this.deleteButton = deleteButton;
        this.markButton = markButton;
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;
        this.addressText = addressText;
    }

    @Nullable
    public MarkPointViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses are expected to store the model and schedule a rebind; a null model is accepted.
     */
    public abstract void setViewModel(@Nullable MarkPointViewModel viewModel);

    /**
     * Inflates mark_point_activity with the default DataBindingComponent; attachToRoot decides
     * whether the new root is added to root.
     */
    @NonNull
    public static MarkPointActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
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
        return ViewDataBinding.<MarkPointActivityBinding>inflateInternal(inflater, R.layout.mark_point_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MarkPointActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so layout params from the root element are not resolved against any
        // container.
        return ViewDataBinding.<MarkPointActivityBinding>inflateInternal(inflater, R.layout.mark_point_activity, null, false, component);
    }

    /**
     * Binds an existing view inflated from mark_point_activity using the default component.
     */
    public static MarkPointActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarkPointActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarkPointActivityBinding)bind(component, view, R.layout.mark_point_activity);
    }
}
