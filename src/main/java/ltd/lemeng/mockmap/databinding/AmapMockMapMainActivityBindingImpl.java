/*
 * Keeps the main map screen's visibility in step with its view model: a loading flag shows or
 * hides a progress bar, and an integer showDetail picks one of three panels. All state passes
 * through mDirtyFlags. Setting the model, invalidating, or a LiveData callback each ORs in a bit
 * under a lock. executeBindings later takes and clears those bits, re-reads only the LiveData they
 * concern, re-registers observers on it and writes the visibilities. The included title layout is
 * a child binding, and this class forwards invalidation, the pending-work check, the lifecycle
 * owner and execution to it.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ltd.lemeng.mockmap.R;

public class AmapMockMapMainActivityBindingImpl extends AmapMockMapMainActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the title layout. Its binding lands at index 8 of the
        // 28-entry array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[] {"title_view"}, new int[] {8}, new int[] {R.layout.title_view});
        // Maps view ids to array slots 9 to 27. Slots 0 to 7 are found through tags in the layout
        // instead, which is why the constructor clears those views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMore, 9);
        sViewsWithIds.put(R.id.mapView, 10);
        sViewsWithIds.put(R.id.tvNumber, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.tvMemberTitle, 13);
        sViewsWithIds.put(R.id.tvMember, 14);
        sViewsWithIds.put(R.id.labelMarkerTitle, 15);
        sViewsWithIds.put(R.id.tvMarkerTitle, 16);
        sViewsWithIds.put(R.id.layoutMarkerAddress, 17);
        sViewsWithIds.put(R.id.tvMarkerAddress, 18);
        sViewsWithIds.put(R.id.tvMarkerDesc, 19);
        sViewsWithIds.put(R.id.ivDelMarker, 20);
        sViewsWithIds.put(R.id.ivEditMarker, 21);
        sViewsWithIds.put(R.id.labelRouteTitle, 22);
        sViewsWithIds.put(R.id.tvRouteTitle, 23);
        sViewsWithIds.put(R.id.tvRoutePoints, 24);
        sViewsWithIds.put(R.id.tvRouteDistance, 25);
        sViewsWithIds.put(R.id.ivDelRoute, 26);
        sViewsWithIds.put(R.id.ivEditRoute, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar that the loading flag drives. Only this class can reach it, because the base
     * class exposes no field for it.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Card that is visible only when showDetail unboxes to 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutMarkerInfo;
    /**
     * Card that is visible only when showDetail unboxes to 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRouteInfo;

    public AmapMockMapMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 28-slot array with the views and
        // the included binding, guided by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AmapMockMapMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: slot 0 is loading, slot 1 is the title binding
        // and slot 2 is showDetail, matching the cases in onFieldChange. The casts pick views by
        // array index, so each index must line up with the base constructor parameter in the same
        // position.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.amap.api.maps.MapView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (ltd.lemeng.mockmap.databinding.TitleViewBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Clears the binding tags these views carried for mapBindings, so later tag reads on them
        // return null.
        this.ivRouteIcon.setTag(null);
        this.ivMarkerIcon.setTag(null);
        this.ivBackIcon.setTag(null);
        this.layoutMapInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutMarkerInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.layoutMarkerInfo.setTag(null);
        this.layoutRouteInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.layoutRouteInfo.setTag(null);
        // Registers the title binding as a child, so a change in it reaches onFieldChange slot 1
        // and it follows this binding's rebinds.
        setContainedBinding(this.titleView);
        // Stores this binding on the root view, so the runtime can find it again from the view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Called once mapping is done to schedule the first full bind. Until this call,
        // mDirtyFlags still holds its all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 lies in both the 0x19 and the 0x1c masks, so
                // the next executeBindings recomputes every value.
                mDirtyFlags = 0x10L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if any bit of this binding is set, or if the title binding still
            // has work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, telling the caller that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((ltd.lemeng.mockmap.ui.mockmap.main.MockMapMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ltd.lemeng.mockmap.ui.mockmap.main.MockMapMainViewModel ViewModel) {
        // Bit 0x8 (model replaced) lies in both masks. Both LiveData fields are therefore re-read
        // and re-registered against the new model, or dropped when the model is null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // First tells listeners on this binding that the viewModel property changed, then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes its LiveData under the same owner as this one.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 and 2 come from
        // updateLiveDataRegistration, and 1 comes from setContainedBinding. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleView((ltd.lemeng.mockmap.databinding.TitleViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowDetail((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all counts, which is the id a whole-value LiveData change reports. Returning
        // true asks the runtime to rebind.
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(ltd.lemeng.mockmap.databinding.TitleViewBinding TitleView, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in neither recompute mask. A title change alone therefore leads
                    // only to executeBindingsOn(titleView) at the end of executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetail(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowDetail, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being written then sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowDetail = null;
        java.lang.Integer viewModelShowDetailGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetail = 0;
        boolean viewModelShowDetailInt0 = false;
        boolean viewModelShowDetailInt1 = false;
        boolean viewModelShowDetailInt2 = false;
        int viewModelShowDetailInt0ViewVISIBLEViewGONE = 0;
        int viewModelShowDetailInt1ViewVISIBLEViewGONE = 0;
        int viewModelShowDetailInt2ViewVISIBLEViewGONE = 0;
        // Reads the field once, so both branches work against the same model even if setViewModel
        // replaces it during the pass.
        ltd.lemeng.mockmap.ui.mockmap.main.MockMapMainViewModel viewModel = this.viewModel;

        // 0x1d is the union of the two masks below. With only 0x2 set, both branches are skipped.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Mask 0x19 covers a full invalidation (0x10), a new model (0x8) or a loading change
            // (0x1).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers even when the reference is null, which drops any observer left on a
                // previous model's LiveData.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Bits 0x1000 and 0x800 record in the local copy which way the loading test went.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x1c covers a full invalidation (0x10), a new model (0x8) or a showDetail
            // change (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDetail
                    viewModelShowDetail = viewModel.getShowDetail();
                }
                // Slot 2 here matches case 2 in onFieldChange, so updates of this LiveData mark
                // bit 0x4.
                updateLiveDataRegistration(2, viewModelShowDetail);

                if (viewModelShowDetail != null) {
                    // read viewModel.showDetail.getValue()
                    viewModelShowDetailGetValue = viewModelShowDetail.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetail = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDetailGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue()) == 1
                viewModelShowDetailInt1 = androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetail == 1;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue()) == 0
                viewModelShowDetailInt0 = androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetail == 0;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue()) == 2
                viewModelShowDetailInt2 = androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetail == 2;

                // The pairs 0x400/0x200, 0x20/0x40 and 0x100/0x80 record in the local flags the
                // outcome of the ==1, ==0 and ==2 tests.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowDetailInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowDetailInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowDetailInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue()) == 1 ? View.VISIBLE : View.GONE
                viewModelShowDetailInt1ViewVISIBLEViewGONE = ((viewModelShowDetailInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue()) == 0 ? View.VISIBLE : View.GONE
                viewModelShowDetailInt0ViewVISIBLEViewGONE = ((viewModelShowDetailInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue()) == 2 ? View.VISIBLE : View.GONE
                viewModelShowDetailInt2ViewVISIBLEViewGONE = ((viewModelShowDetailInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

            // Example: if showDetail holds 2, only the ==2 test is true, so layoutRouteInfo
            // becomes VISIBLE and the three icons, layoutMapInfo and layoutMarkerInfo become GONE.
            // A null value or a null model unboxes to 0 and shows only the mode-0 controls. A
            // value such as 5 matches no test and hides all six views.
            if ((dirtyFlags & 0x1cL) != 0) {
                    this.ivRouteIcon.setVisibility(viewModelShowDetailInt0ViewVISIBLEViewGONE);
                    this.ivMarkerIcon.setVisibility(viewModelShowDetailInt0ViewVISIBLEViewGONE);
                    this.ivBackIcon.setVisibility(viewModelShowDetailInt0ViewVISIBLEViewGONE);
                    // The main controls, including layoutMapInfo, share the mode-0 visibility, so
                    // mode 1 or 2 hides the whole panel behind the info card.
                    this.layoutMapInfo.setVisibility(viewModelShowDetailInt0ViewVISIBLEViewGONE);
                    this.layoutMarkerInfo.setVisibility(viewModelShowDetailInt1ViewVISIBLEViewGONE);
                    this.layoutRouteInfo.setVisibility(viewModelShowDetailInt2ViewVISIBLEViewGONE);
            }
            // Example: a loading value of true gives VISIBLE. A value of false or null, or a null
            // model, gives GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                    this.mboundView1.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            }
        // Runs on every pass, so changes pending in the title binding are applied even when none
        // of this binding's own bits were set.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
