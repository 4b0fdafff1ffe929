/*
 * Keeps the personal-ads toggle image in step with PrivacySettingsViewModel and drives the
 * included title bar binding. Setting the view model, a change in its personalAdsEnabled LiveData
 * or a full invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings swaps
 * the flags out under the lock, chooses the on or off drawable when any of those bits is set, and
 * then runs the title bar's pending bindings. Invalidation, pending checks and the lifecycle owner
 * are forwarded to the title bar.
 */
package ltd.lemeng.mockmap.databinding;

import ltd.lemeng.mockmap.R;

public class PrivacySettingsActivityBindingImpl extends PrivacySettingsActivityBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is ivPersonalAds from the layout tags, 2 is
        // the included title_view binding, and 3 is the container found by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {2},
            new int[] {R.layout.title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PrivacySettingsActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PrivacySettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields: slot 1 holds the personalAdsEnabled registration made in
        // executeBindings, and slot 0 maps to bit 0x1.
        super(bindingComponent, root, 2
            , (ltd.lemeng.mockmap.databinding.TitleViewBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleView);
        // Clearing the binding tag frees the image view's tag for other use.
        this.ivPersonalAds.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the title bar is invalidated along with it.
                mDirtyFlags = 0x8L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((ltd.lemeng.mockmap.ui.mine.PrivacySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable ltd.lemeng.mockmap.ui.mine.PrivacySettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the toggle block read and register the new view model's personalAdsEnabled
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's LiveData follow the same lifecycle owner.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField(0, fieldId);
            case 1 :
                return onChangeField(1, fieldId);
        }
        return false;
    }
    private boolean onChangeField(int localFieldId, int fieldId) {
        // Only BR._all counts; slot 1 sets 0x2, which reruns the toggle block.
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the LiveData lookup and registration use the same view model.
        ltd.lemeng.mockmap.ui.mine.PrivacySettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPersonalAdsEnabled = null;
        java.lang.Boolean viewModelPersonalAdsEnabledGetValue = null;
        // 0xe is 0x8 (full rebind) | 0x4 (new view model) | 0x2 (personalAdsEnabled change).
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelPersonalAdsEnabled = viewModel.getPersonalAdsEnabled();
                }
                // Slot 1 now observes the current LiveData, or nothing when the view model is
                // null.
                updateLiveDataRegistration(1, viewModelPersonalAdsEnabled);
                if (viewModelPersonalAdsEnabled != null) {
                    viewModelPersonalAdsEnabledGetValue = viewModelPersonalAdsEnabled.getValue();
                }
            // safeUnbox maps null to false, so a value of true shows ic_toggle_on while false,
            // null or a missing view model shows ic_toggle_off; each drawable is loaded with the
            // image view's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPersonalAds, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPersonalAdsEnabledGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPersonalAds.getContext(), R.drawable.ic_toggle_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPersonalAds.getContext(), R.drawable.ic_toggle_off));
        }
        // Title bar bindings run after the toggle update, on every pass.
        executeBindingsOn(titleView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
