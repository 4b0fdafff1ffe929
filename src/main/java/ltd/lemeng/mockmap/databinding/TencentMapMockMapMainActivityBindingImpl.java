/*
 * Drives the main map screen's visibility from two LiveData values in MockMapMainViewModel:
 * loading shows or hides a ProgressBar, and the integer showDetail picks which of three panels is
 * visible. setViewModel, the LiveData change callbacks and invalidateAll each OR a bit into
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes and clears
 * those bits, re-reads only the values whose bits are set, re-registers the LiveData observers and
 * applies VISIBLE or GONE. The included title bar binding is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package ltd.lemeng.mockmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.mockmap.main.MockMapMainViewModel;

public class TencentMapMockMapMainActivityBindingImpl extends TencentMapMockMapMainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots in all; the include table says the root (slot 0) contains title_view,
        // whose binding goes into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {8},
            new int[] {R.layout.title_view});
        // Views that are found by id take slots 9 to 27 through this table; slots 1 to 7 hold the
        // views that carry expressions and are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final ProgressBar mboundView1;

    public TencentMapMockMapMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TencentMapMockMapMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases in onFieldChange.
        // Each argument is cast from the slot mapBindings filled, so a layout whose view types
        // differ fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[22]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[17]
            , (FrameLayout) bindings[10]
            , (RecyclerView) bindings[12]
            , (TitleViewBinding) bindings[8]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[23]
            );
        // Clears the tags that let mapBindings find these expression views.
        this.ivRouteIcon.setTag(null);
        this.ivMarkerIcon.setTag(null);
        this.ivBackIcon.setTag(null);
        this.layoutMapInfo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // The number in mboundView4 does not follow its slot: it is read from slot 6, and
        // mboundView5 from slot 7.
        this.mboundView4 = (ConstraintLayout) bindings[6];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[7];
        this.mboundView5.setTag(null);
        // Registers the title binding as contained in this one, so a rebind request from the title
        // binding is passed up to this binding.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 rather than ORing; every mask tested in
                // executeBindings includes 0x10, so both the loading and showDetail sections run.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the title bar too, so its expressions are re-evaluated in the same pass.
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
        // A pending title binding counts as pending here, since executeBindings runs it.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A value of another type fails the cast.
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((MockMapMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MockMapMainViewModel ViewModel) {
        // The reference is stored before the 0x8 bit is set, so the pass requested below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's bindable properties that viewModel changed.
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the title binding; LiveData in either binding is observed only
        // while an owner is set.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations in executeBindings: 0 is loading, 2 is
        // showDetail, and 1 is the title binding. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onTitleChanged((TitleViewBinding) object, fieldId);
            case 2 :
                return onShowDetailChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all), which is how LiveData updates are reported,
            // marks bit 0x1; returning true tells the base class a rebind is needed.
            case ltd.lemeng.mockmap.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(TitleViewBinding ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case ltd.lemeng.mockmap.BR._all: {
                synchronized(this) {
                        // Bit 0x2 is in none of the masks below, so a title change only makes the
                        // pass run and execute the title binding.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowDetailChanged(MutableLiveData<Integer> ViewModelShowDetail, int fieldId) {
        switch (fieldId) {
            case ltd.lemeng.mockmap.BR._all: {
                synchronized(this) {
                        // Bit 0x4 feeds the showDetail section through mask 0x1c.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MockMapMainViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Integer> viewModelShowDetail = null;
        Boolean viewModelLoadingGetValue1 = null;
        boolean viewModelLoadingGetValue = false;
        Integer viewModelShowDetailGetValue1 = null;
        int viewModelShowDetailGetValue = 0;
        boolean viewModelShowDetailGetValueInt0 = false;
        boolean viewModelShowDetailGetValueInt1 = false;
        boolean viewModelShowDetailGetValueInt2 = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelShowDetailGetValueInt0ViewVISIBLEViewGONE = 0;
        int viewModelShowDetailGetValueInt1ViewVISIBLEViewGONE = 0;
        int viewModelShowDetailGetValueInt2ViewVISIBLEViewGONE = 0;

        // 0x1d is loading, showDetail, viewModel and invalidateAll; a change to the title binding
        // alone (0x2) skips both sections.
        if ((dirtyFlags & 0x1dL) != 0) {

                // 0x19 covers loading (0x1), a new view model (0x8) and invalidateAll (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registers the current loading LiveData as local field 0. Passing null
                        // when there is no view model drops the old registration, so a replaced
                        // model stops driving this binding.
                        updateLiveDataRegistration(0, viewModelLoading);


                        // A missing LiveData or a null value becomes false after safeUnbox, so the
                        // ProgressBar is hidden; true shows it.
                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue1 = viewModelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelLoadingGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                        viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x1c covers showDetail (0x4), viewModel and invalidateAll.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDetail
                            viewModelShowDetail = viewModel.getShowDetail();
                        }
                        updateLiveDataRegistration(2, viewModelShowDetail);


                        // A null showDetail value unboxes to 0, so it counts as state 0.
                        if (viewModelShowDetail != null) {
                            // read viewModel.showDetail.getValue()
                            viewModelShowDetailGetValue1 = viewModelShowDetail.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue())
                        viewModelShowDetailGetValue = ViewDataBinding.safeUnbox(viewModelShowDetailGetValue1);


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue())) == (1)
                        viewModelShowDetailGetValueInt1 = (viewModelShowDetailGetValue == 1);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue())) == (0)
                        viewModelShowDetailGetValueInt0 = (viewModelShowDetailGetValue == 0);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue())) == (2)
                        viewModelShowDetailGetValueInt2 = (viewModelShowDetailGetValue == 2);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelShowDetailGetValueInt1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelShowDetailGetValueInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelShowDetailGetValueInt2) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue())) == (1)) ? View.VISIBLE : View.GONE
                        viewModelShowDetailGetValueInt1ViewVISIBLEViewGONE = ((viewModelShowDetailGetValueInt1) ? (View.VISIBLE) : (View.GONE));
                        // read ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue())) == (0)) ? View.VISIBLE : View.GONE
                        viewModelShowDetailGetValueInt0ViewVISIBLEViewGONE = ((viewModelShowDetailGetValueInt0) ? (View.VISIBLE) : (View.GONE));
                        // read ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDetail.getValue())) == (2)) ? View.VISIBLE : View.GONE
                        viewModelShowDetailGetValueInt2ViewVISIBLEViewGONE = ((viewModelShowDetailGetValueInt2) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Example: showDetail 1 makes mboundView4 VISIBLE and hides the four state-0 views and
        // mboundView5. showDetail 0, or null, shows the route icon, marker icon, back icon and
        // layoutMapInfo instead. A value other than 0, 1 or 2 hides all six.
        if ((dirtyFlags & 0x1cL) != 0) {

                this.ivRouteIcon.setVisibility(viewModelShowDetailGetValueInt0ViewVISIBLEViewGONE);
                this.ivMarkerIcon.setVisibility(viewModelShowDetailGetValueInt0ViewVISIBLEViewGONE);
                this.ivBackIcon.setVisibility(viewModelShowDetailGetValueInt0ViewVISIBLEViewGONE);
                this.layoutMapInfo.setVisibility(viewModelShowDetailGetValueInt0ViewVISIBLEViewGONE);
                this.mboundView4.setVisibility(viewModelShowDetailGetValueInt1ViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(viewModelShowDetailGetValueInt2ViewVISIBLEViewGONE);
        }
        // Applied only when a loading-related bit was set, so a showDetail-only change leaves the
        // ProgressBar as it is.
        if ((dirtyFlags & 0x19L) != 0) {

                this.mboundView1.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Gives the title binding a chance to run its pending work in each pass, after this
        // binding's own views are set.
        ViewDataBinding.executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): titleView
        flag 2 (0x4L): viewModel.showDetail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
