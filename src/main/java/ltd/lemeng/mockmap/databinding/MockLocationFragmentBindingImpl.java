/*
 * Binds a MockLocationViewModel to the views of its layout. Twelve LiveData values drive texts, an
 * image, a check box and which of two groups of controls is visible, and the jitter check box
 * writes its state back into the model. Each change sets one bit in mDirtyFlags and asks for a
 * rebind: a new view model, a full invalidation, or a LiveData change reported through
 * onFieldChange. executeBindings then takes and clears those bits and reads only the values whose
 * bits are set. It registers each LiveData it reads so later changes come back as field changes,
 * and pushes the results to the views.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.mocklocation.MockLocationViewModel;

/**
 * Adds the dirty-bit state and the views that the base class has no field for; each mboundViewN
 * holds the view found at binding slot N.
 */
public class MockLocationFragmentBindingImpl extends MockLocationFragmentBinding {

    /**
     * Passed to mapBindings as the included-layout table; null means no included layouts are
     * mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to fixed slots 23 to 27 of the bindings array, which the private
     * constructor then casts and hands to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must stay below the slot count of 28 given to mapBindings, or the
        // array would be too short.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 23);
        sViewsWithIds.put(R.id.layoutPoint, 24);
        sViewsWithIds.put(R.id.labelLatitude, 25);
        sViewsWithIds.put(R.id.labelLongitude, 26);
        sViewsWithIds.put(R.id.tvReqPermission, 27);
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The views at slots 10, 11, 12, 13 and 6 show the frequency, latitude and longitude texts,
     * the no-permission block and the address text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // Writes the check box state back into viewModel.mockJitterEnabled
    private InverseBindingListener mockJitterandroidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the view model field at call time, so it follows later setViewModel calls. If the
        // view model or its LiveData is null, the new check state is dropped.
        @Override
        public void onChange() {
            boolean mockJitterEnabled = cbJitter.isChecked();
            MockLocationViewModel viewModel = MockLocationFragmentBindingImpl.this.viewModel;
            boolean viewModelMockJitterEnabledJavaLangObjectNull = false;
            viewModelMockJitterEnabledJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMockJitterEnabledJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMockJitterEnabled = viewModel.getMockJitterEnabled();
                boolean viewModelMockJitterEnabledJavaLangObjectNull1 = false;
                viewModelMockJitterEnabledJavaLangObjectNull1 = (viewModelMockJitterEnabled) != (null);
                if (viewModelMockJitterEnabledJavaLangObjectNull1) {
                    // setValue notifies the LiveData's observers, this binding among them. That
                    // sets bit 0x800 and rebinds cbJitter with the state it already shows.
                    viewModelMockJitterEnabled.setValue(((boolean) (mockJitterEnabled)));
                }
            }
        }
    };

    /**
     * Finds the layout's views into a 28-slot array, indexes 0 to 27, and passes it to the private
     * constructor.
     */
    public MockLocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MockLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of LiveData fields this binding tracks; they are the local field ids 0
        // to 11 that onFieldChange switches on.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (ltd.lemeng.mockmap.ui.mocklocation.CompassView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[18]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the tag of each view bound here; the root then gets the binding attached by
        // setRootTag.
        this.cbJitter.setTag(null);
        this.compassView.setTag(null);
        this.layoutFrequency.setTag(null);
        this.ivCompassBg.setTag(null);
        this.ivMockState.setTag(null);
        this.tvMockLabel.setTag(null);
        this.labelLatitude.setTag(null);
        this.addressView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCurrentLocationTitle.setTag(null);
        this.tvCompassTitle.setTag(null);
        this.tvDegree.setTag(null);
        this.tvMode.setTag(null);
        this.tvSelectLocation.setTag(null);
        this.btnStartMock.setTag(null);
        this.tvVipFeatures.setTag(null);
        this.tvWatchAd.setTag(null);
        this.tvVipExpires.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, so the first rebind can touch all views.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the flags with 0x2000, which also discards the all-ones
     * start value of mDirtyFlags. Every mask in executeBindings includes 0x2000, so the next pass
     * recomputes every value. It is also the only bit that installs the check box listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones start value before the constructor calls
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id and returns false for any other, so a caller can tell
     * the variable does not belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((ltd.lemeng.mockmap.ui.mocklocation.MockLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ltd.lemeng.mockmap.ui.mocklocation.MockLocationViewModel ViewModel) {
        // Stored before the bit is set, so the pass that sees bit 0x1000 reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every mask, so a new view model rebinds every view and registers
            // its LiveData objects in place of the old ones.
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered LiveData by its local field id, the same id used in
     * updateLiveDataRegistration. Ids 0 to 11 map to bits 0x1 to 0x800, each id N setting bit 1 <<
     * N; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMockViews((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDegree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRunning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFrequency((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSupportCompass((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowNoLocationPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLatitude((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLongitude((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelMockMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelMockJitterEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all, the id that stands for a change of the whole
     * value, and returns true so the change counts as needing a rebind. Other field ids leave the
     * flags alone and return false.
     */
    private boolean onChangeViewModelShowMockViews(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMockViews, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegree(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDegree, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRunning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRunning, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrequency(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFrequency, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only leads to a fresh read while the mock views are hidden, because executeBindings
     * reads supportCompass only on that branch.
     */
    private boolean onChangeViewModelSupportCompass(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportCompass, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoLocationPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNoLocationPermission, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatitude(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLatitude, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLongitude(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLongitude, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives tvWatchAd and tvVipExpires. Combined with showMockViews, it also drives the
     * five controls that need both.
     */
    private boolean onChangeViewModelVip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVip, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMockMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMockMode, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 arrives both from model-side changes and from the check box itself through the
     * inverse listener.
     */
    private boolean onChangeViewModelMockJitterEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMockJitterEnabled, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in stages: read each dirty LiveData and record which branch its value took, read the
     * values that depend on those branches, derive visibilities, and only then write to the views.
     * Locals start at null, false or 0, so a null view model or LiveData falls through to the
     * false branch of every conditional.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMockViews = null;
        boolean viewModelShowMockViewsGetValue = false;
        int viewModelShowMockViewsViewVISIBLEViewGONE = 0;
        int viewModelShowMockViewsViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDegree = null;
        java.lang.String viewModelDegreeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRunning = null;
        boolean viewModelRunningGetValue = false;
        android.graphics.drawable.Drawable viewModelRunningDrawable = null;
        java.lang.String viewModelRunningGetValueRunStringStopString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFrequency = null;
        java.lang.Integer viewModelFrequencyGetValue = null;
        java.lang.String viewModelFrequencyText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportCompass = null;
        boolean viewModelSupportCompassGetValue = false;
        boolean compassUnsupported = false;
        int compassHintVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoLocationPermission = null;
        boolean viewModelShowNoLocationPermissionGetValue = false;
        int viewModelShowNoLocationPermissionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;
        boolean viewModelAddressJavaLangObjectNull = false;
        boolean viewModelAddressIsEmpty = false;
        int viewModelAddressViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLatitude = null;
        java.lang.String viewModelLatitudeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLongitude = null;
        java.lang.String viewModelLongitudeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVip = null;
        java.lang.Boolean viewModelVipGetValue = null;
        boolean viewModelVipGetValueBoolean = false;
        int viewModelVipViewVISIBLEViewGONE = 0;
        int showMockViewsAndVipVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMockMode = null;
        java.lang.Integer viewModelMockModeGetValue = null;
        java.lang.String viewModelMockModeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMockJitterEnabled = null;
        boolean viewModelMockJitterEnabledGetValue = false;

        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        ltd.lemeng.mockmap.ui.mocklocation.MockLocationViewModel viewModel = this.viewModel;

        // 0x3fff covers the twelve LiveData bits plus 0x1000 and 0x2000; without any of them there
        // is nothing to read.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // showMockViews is read when its own bit, vip or supportCompass changes, because the
            // derived visibilities of those two also depend on it.
            if ((dirtyFlags & 0x3211L) != 0) {
                if (viewModel != null) {
                    viewModelShowMockViews = viewModel.getShowMockViews();
                }
                // Registers this LiveData under local id 0, so its later changes come back through
                // onFieldChange with that id.
                updateLiveDataRegistration(0, viewModelShowMockViews);
                // safeUnbox turns a null value into false, so a missing value hides the mock
                // controls and shows the compass group.
                viewModelShowMockViewsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMockViews != null ? viewModelShowMockViews.getValue() : null);
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModelShowMockViewsGetValue) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x3201L) != 0) {
                    if (viewModelShowMockViewsGetValue) {
                        // Bit 0x2000000 records that showMockViews is true; the vip read further
                        // down is gated on it.
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x3011L) != 0) {
                    if (viewModelShowMockViewsGetValue) {
                        // Bit 0x100000000 records that showMockViews is false; the supportCompass
                        // read further down is gated on it.
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    // Two opposite visibilities: with showMockViews true, the first is VISIBLE and
                    // the second GONE, and with false the reverse.
                    viewModelShowMockViewsViewVISIBLEViewGONE = ((viewModelShowMockViewsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelShowMockViewsViewGONEViewVISIBLE = ((viewModelShowMockViewsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    viewModelDegree = viewModel.getDegree();
                }
                // Degree is shown as given in tvDegree; a null value is passed on as null text.
                updateLiveDataRegistration(1, viewModelDegree);
                if (viewModelDegree != null) {
                    viewModelDegreeGetValue = viewModelDegree.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    viewModelRunning = viewModel.getRunning();
                }
                updateLiveDataRegistration(2, viewModelRunning);
                // A null running value counts as not running.
                viewModelRunningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRunning != null ? viewModelRunning.getValue() : null);
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModelRunningGetValue) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // The icon is loaded through ivMockState's context, picking mock_running when
                // running and mock_not_run otherwise.
                viewModelRunningDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMockState.getContext(), ((viewModelRunningGetValue) ? (R.drawable.mock_running) : (R.drawable.mock_not_run)));
                // btnStartMock gets the first fixed string while running and the second while
                // stopped.
                viewModelRunningGetValueRunStringStopString = ((viewModelRunningGetValue) ? ("\u505c\u6b62\u6a21\u62df\u5730\u5740") : ("\u8fd0\u884c\u6a21\u62df\u5730\u5740"));
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    viewModelFrequency = viewModel.getFrequency();
                }
                updateLiveDataRegistration(3, viewModelFrequency);
                if (viewModelFrequency != null) {
                    viewModelFrequencyGetValue = viewModelFrequency.getValue();
                }
                // String.valueOf on a null Integer yields "null", so a missing frequency shows as
                // "nullms"; 500 shows as "500ms".
                viewModelFrequencyText = java.lang.String.valueOf(viewModelFrequencyGetValue) + "ms";
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    viewModelShowNoLocationPermission = viewModel.getShowNoLocationPermission();
                }
                updateLiveDataRegistration(5, viewModelShowNoLocationPermission);
                // A null value counts as false, which hides the no-permission block.
                viewModelShowNoLocationPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoLocationPermission != null ? viewModelShowNoLocationPermission.getValue() : null);
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModelShowNoLocationPermissionGetValue) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                viewModelShowNoLocationPermissionViewVISIBLEViewGONE = ((viewModelShowNoLocationPermissionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(6, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
                // The null test is kept so isEmpty is called only on a non-null address.
                viewModelAddressJavaLangObjectNull = (viewModelAddressGetValue) == (null);
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModelAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        // Bit 0x100000 marks a non-null address and gates the isEmpty call further
                        // down.
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    viewModelLatitude = viewModel.getLatitude();
                }
                // Latitude and longitude strings go to their text views unchanged.
                updateLiveDataRegistration(7, viewModelLatitude);
                if (viewModelLatitude != null) {
                    viewModelLatitudeGetValue = viewModelLatitude.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    viewModelLongitude = viewModel.getLongitude();
                }
                updateLiveDataRegistration(8, viewModelLongitude);
                if (viewModelLongitude != null) {
                    viewModelLongitudeGetValue = viewModelLongitude.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    viewModelVip = viewModel.getVip();
                }
                updateLiveDataRegistration(9, viewModelVip);
                if (viewModelVip != null) {
                    viewModelVipGetValue = viewModelVip.getValue();
                }
                // A null vip counts as false, which hides tvWatchAd and tvVipExpires.
                viewModelVipGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipGetValue);
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModelVipGetValueBoolean) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                viewModelVipViewVISIBLEViewGONE = ((viewModelVipGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    viewModelMockMode = viewModel.getMockMode();
                }
                updateLiveDataRegistration(10, viewModelMockMode);
                if (viewModelMockMode != null) {
                    viewModelMockModeGetValue = viewModelMockMode.getValue();
                }
                // The mode index is shown one-based after a fixed prefix: a value of 0 shows 1,
                // and a null value unboxes to 0, so it also shows 1.
                viewModelMockModeText = "\u6a21\u5f0f\uff1a" + (androidx.databinding.ViewDataBinding.safeUnbox(viewModelMockModeGetValue) + 1);
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    viewModelMockJitterEnabled = viewModel.getMockJitterEnabled();
                }
                updateLiveDataRegistration(11, viewModelMockJitterEnabled);
                // A null value leaves the check box unchecked.
                viewModelMockJitterEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMockJitterEnabled != null ? viewModelMockJitterEnabled.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModelAddressGetValue != null) {
                viewModelAddressIsEmpty = viewModelAddressGetValue.isEmpty();
            }
        }
        // supportCompass is only read while the mock views are hidden
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewModel != null) {
                viewModelSupportCompass = viewModel.getSupportCompass();
            }
            // Local id 4 is registered only on this path, so supportCompass is observed once it
            // has been read at least once.
            updateLiveDataRegistration(4, viewModelSupportCompass);
            viewModelSupportCompassGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportCompass != null ? viewModelSupportCompass.getValue() : null);
            compassUnsupported = !viewModelSupportCompassGetValue;
        }
        // vip is only read while the mock views are shown
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                viewModelVip = viewModel.getVip();
            }
            // Needed when vip's own bit is clear. For example, if only showMockViews changes to
            // true, the combined visibility still needs the current vip value.
            updateLiveDataRegistration(9, viewModelVip);
            if (viewModelVip != null) {
                viewModelVipGetValue = viewModelVip.getValue();
            }
            viewModelVipGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipGetValue);
            // Branch bits for vip are recorded only when vip itself, the view model or a full
            // invalidation is dirty.
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModelVipGetValueBoolean) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            if (viewModelAddressJavaLangObjectNull) {
                // A null address counts as empty, so addressView is hidden both for null and for
                // an empty string; any other text shows it.
                viewModelAddressIsEmpty = true;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModelAddressIsEmpty) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            viewModelAddressViewGONEViewVISIBLE = ((viewModelAddressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The combined visibility is VISIBLE only when showMockViews and vip are both true. With
        // showMockViews false and vip true, vip is forced false and the five controls are GONE.
        if ((dirtyFlags & 0x3201L) != 0) {
            if (!viewModelShowMockViewsGetValue) {
                viewModelVipGetValueBoolean = false;
            }
            if ((dirtyFlags & 0x3201L) != 0) {
                if (viewModelVipGetValueBoolean) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            showMockViewsAndVipVisibility = ((viewModelVipGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When the mock views are shown, the compass hint is forced hidden. tvCompassTitle is
        // visible only when the mock views are hidden and the compass is supported.
        if ((dirtyFlags & 0x3011L) != 0) {
            if (viewModelShowMockViewsGetValue) {
                compassUnsupported = true;
            }
            if ((dirtyFlags & 0x3011L) != 0) {
                if (compassUnsupported) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // With the mock views hidden and supportCompass false, compassUnsupported stays true
            // and tvCompassTitle is GONE.
            compassHintVisibility = ((compassUnsupported) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Sets the box from the model value; the bit mask keeps this to passes where jitter,
            // the view model or a full invalidation changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbJitter, viewModelMockJitterEnabledGetValue);
        }
        if ((dirtyFlags & 0x3201L) != 0) {
            // These five views share the combined showMockViews-and-vip visibility.
            this.cbJitter.setVisibility(showMockViewsAndVipVisibility);
            this.labelLatitude.setVisibility(showMockViewsAndVipVisibility);
            this.tvCurrentLocationTitle.setVisibility(showMockViewsAndVipVisibility);
            this.tvMode.setVisibility(showMockViewsAndVipVisibility);
            this.tvVipFeatures.setVisibility(showMockViewsAndVipVisibility);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Installed only on a full invalidation, with no plain check listener, only the
            // inverse one. Since that listener reads the view model when it fires, it does not
            // need reinstalling after setViewModel.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbJitter, (android.widget.CompoundButton.OnCheckedChangeListener)null, mockJitterandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The compass views and tvDegree take the opposite visibility to the other mock
            // controls. Only one of the two groups is visible at a time.
            this.compassView.setVisibility(viewModelShowMockViewsViewGONEViewVISIBLE);
            this.layoutFrequency.setVisibility(viewModelShowMockViewsViewVISIBLEViewGONE);
            this.ivCompassBg.setVisibility(viewModelShowMockViewsViewGONEViewVISIBLE);
            this.ivMockState.setVisibility(viewModelShowMockViewsViewVISIBLEViewGONE);
            this.tvMockLabel.setVisibility(viewModelShowMockViewsViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(viewModelShowMockViewsViewVISIBLEViewGONE);
            this.tvDegree.setVisibility(viewModelShowMockViewsViewGONEViewVISIBLE);
            this.tvSelectLocation.setVisibility(viewModelShowMockViewsViewVISIBLEViewGONE);
            this.btnStartMock.setVisibility(viewModelShowMockViewsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Icon and button text both follow the running flag and change together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMockState, viewModelRunningDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartMock, viewModelRunningGetValueRunStringStopString);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The address text is set even when the view is hidden, so it is current when the
            // address next becomes non-empty.
            this.addressView.setVisibility(viewModelAddressViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // mboundView10 is also one of the mock controls hidden when showMockViews is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelFrequencyText);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLatitudeGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLongitudeGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The no-permission block shows only when the flag is true.
            this.mboundView13.setVisibility(viewModelShowNoLocationPermissionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3011L) != 0) {
            this.tvCompassTitle.setVisibility(compassHintVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDegree, viewModelDegreeGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode, viewModelMockModeText);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // Both VIP-related views share one visibility taken from vip alone, without
            // showMockViews.
            this.tvWatchAd.setVisibility(viewModelVipViewVISIBLEViewGONE);
            this.tvVipExpires.setVisibility(viewModelVipViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2000 before
     * the first pass. Bits 0x1 to 0x800 stand for the LiveData fields, 0x1000 for the view model
     * and 0x2000 for a full invalidation. Higher bits are only set on the local copy inside
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
