/*
 * Keeps the views under a ScrollView root in step with a MineViewModel, whose thirteen
 * MutableLiveData properties each drive a text, a visibility or a toggle icon. setViewModel,
 * invalidateAll and the handlers reached through onFieldChange only write bits into mDirtyFlags
 * under the object lock and then ask for a rebind. executeBindings later swaps those bits for zero
 * under the same lock and recomputes only the sections whose mask meets a set bit. Bits 0x1 to
 * 0x1000 follow local field ids 0 to 12, 0x2000 marks a new view model and 0x4000 a full
 * invalidate, and every section mask contains those last two bits.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ltd.lemeng.mockmap.R;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids of views to place in slots 18 to 30 of the 31-slot bindings array; mapBindings
     * stores each view it finds with one of these ids at the paired index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.ivHead, 19);
        sViewsWithIds.put(R.id.itemOnlineCustomerService, 20);
        sViewsWithIds.put(R.id.itemFeedback, 21);
        sViewsWithIds.put(R.id.itemPrivacySettings, 22);
        sViewsWithIds.put(R.id.itemPolicy, 23);
        sViewsWithIds.put(R.id.itemAgreement, 24);
        sViewsWithIds.put(R.id.itemPersonalInfo, 25);
        sViewsWithIds.put(R.id.itemSdkList, 26);
        sViewsWithIds.put(R.id.itemCancelAccount, 27);
        sViewsWithIds.put(R.id.itemGoOfficial, 28);
        sViewsWithIds.put(R.id.tvGetMoreFunc, 29);
        sViewsWithIds.put(R.id.tvLogout, 30);
    }
    /**
     * Views held only by this class, each cast from a fixed slot: 0 is the root ScrollView, 2 is
     * the LinearLayout whose visibility follows vipExpires, 6 is the text fed from the hasPassword
     * section and 9 is the text showing the keFuEmail value.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * mapBindings walks the root's hierarchy into an array of 31 slots, indexes 0 to 30, which the
     * private constructor reads by fixed index.
     */
    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 given to the superclass is the number of LiveData observer slots, matching local
     * field ids 0 to 12 in onFieldChange and in the updateLiveDataRegistration calls. The casts
     * must follow the parameter order of the MineFragmentBinding constructor; a wrong slot index
     * gives a ClassCastException or binds a field to the wrong view.
     */
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (cn.wandersnail.widget.RoundImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each view held in a field has its tag set back to null here, so the tag no longer
        // carries the marker mapBindings used to place it.
        this.scanQrCode.setTag(null);
        this.itemCopyKeFuEmail.setTag(null);
        this.itemDevelopment.setTag(null);
        this.help.setTag(null);
        this.itemKillProcess.setTag(null);
        this.refund.setTag(null);
        this.resetPassword.setTag(null);
        this.developmentModeSwitch.setTag(null);
        this.logSwitch.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.icpFiling.setTag(null);
        this.buyVip.setTag(null);
        this.tvUsername.setTag(null);
        this.tvVersion.setTag(null);
        this.tvVipExpires.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll has to come after every
        // field is assigned, because the first executeBindings it schedules touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits, including the all-ones start value of
     * mDirtyFlags, are replaced by 0x4000. Every section mask includes 0x4000, so the next pass
     * re-reads, re-registers and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings; the read uses the same lock
     * as the writers.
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
     * Generic setter keyed by BR ids. Only BR.viewModel is accepted, and its value is cast to
     * MineViewModel, so another type under that id throws ClassCastException. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((ltd.lemeng.mockmap.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x2000 is raised, so a rebind that follows sees the new
     * model. Because 0x2000 is in every section mask, all thirteen LiveData are read again from
     * the new model and their observer slots are re-pointed. A null model leaves every LiveData
     * local null, which clears each slot and falls back to false, GONE or null values.
     */
    @Override
    public void setViewModel(@Nullable ltd.lemeng.mockmap.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from observer slot localFieldId; the slot numbers must match the first
     * argument of updateLiveDataRegistration in executeBindings. Returning true lets the base
     * class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHelp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanReview((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCanRefund((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVipExpires((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelKeFuEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDevelopmentMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCanAuthPwdLoginDev((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowPwdAction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIcpApp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelLogEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to BR._all, the field id sent when the whole
     * LiveData value changes. It ORs in 1 shifted left by its slot, here slot 0 gives 0x1, so
     * other pending bits survive. Any other field id returns false and schedules nothing. Bit 0x1
     * ends up rewriting only the visibility of help.
     */
    private boolean onChangeViewModelShowHelp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowHelp, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: reruns the hasPassword section, which sets the text of mboundView6.
     */
    private boolean onChangeViewModelHasPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasPassword, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: rewrites only the text of tvVersion.
     */
    private boolean onChangeViewModelVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: rewrites only the visibility of buyVip.
     */
    private boolean onChangeViewModelCanReview(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanReview, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: rewrites only the visibility of refund.
     */
    private boolean onChangeViewModelCanRefund(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanRefund, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: rewrites the tvVipExpires text and the visibility of mboundView2.
     */
    private boolean onChangeViewModelVipExpires(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVipExpires, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: rewrites the mboundView9 text and the visibility of itemCopyKeFuEmail.
     */
    private boolean onChangeViewModelKeFuEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeFuEmail, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: rewrites the visibility of itemDevelopment and itemKillProcess and the
     * developmentModeSwitch icon.
     */
    private boolean onChangeViewModelDevelopmentMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDevelopmentMode, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: rewrites only the visibility of scanQrCode.
     */
    private boolean onChangeViewModelCanAuthPwdLoginDev(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanAuthPwdLoginDev, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: rewrites only the text of tvUsername.
     */
    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: rewrites only the visibility of resetPassword.
     */
    private boolean onChangeViewModelShowPwdAction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPwdAction, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: rewrites only the text of icpFiling.
     */
    private boolean onChangeViewModelIcpApp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIcpApp, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: rewrites only the logSwitch icon.
     */
    private boolean onChangeViewModelLogEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogEnabled, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and the field is zeroed inside one lock, so a change raised while
     * views are being written lands in mDirtyFlags for the next pass instead of being lost. All
     * values are first read into locals; views are written at the end, and each write is gated by
     * the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so a setViewModel arriving mid-pass cannot mix values from two
        // models in one pass.
        ltd.lemeng.mockmap.ui.mine.MineViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowHelp = null;
        boolean viewModelShowHelpGetValue = false;
        int viewModelShowHelpViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasPassword = null;
        boolean viewModelHasPasswordGetValue = false;
        java.lang.String viewModelPasswordHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanReview = null;
        boolean viewModelCanReviewGetValue = false;
        int viewModelCanReviewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanRefund = null;
        boolean viewModelCanRefundGetValue = false;
        int viewModelCanRefundViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVipExpires = null;
        java.lang.String viewModelVipExpiresGetValue = null;
        boolean viewModelVipExpiresIsEmpty = false;
        int viewModelVipExpiresViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeFuEmail = null;
        java.lang.String viewModelKeFuEmailGetValue = null;
        boolean viewModelKeFuEmailIsNull = false;
        boolean viewModelKeFuEmailIsEmpty = false;
        int viewModelKeFuEmailViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDevelopmentMode = null;
        boolean viewModelDevelopmentModeGetValue = false;
        android.graphics.drawable.Drawable ivDevelopmentChecked = null;
        int viewModelDevelopmentModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanAuthPwdLoginDev = null;
        boolean viewModelCanAuthPwdLoginDevGetValue = false;
        int viewModelCanAuthPwdLoginDevViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPwdAction = null;
        boolean viewModelShowPwdActionGetValue = false;
        int viewModelShowPwdActionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIcpApp = null;
        java.lang.String viewModelIcpAppGetValue = null;
        java.lang.String viewModelIcpAppText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogEnabled = null;
        boolean viewModelLogEnabledGetValue = false;
        android.graphics.drawable.Drawable ivLogChecked = null;

        // 0x7fff covers the fifteen low bits, the thirteen slot bits plus 0x2000 and 0x4000. Each
        // section mask is 0x6000 plus one slot bit. For example, a change to version alone gives
        // 0x4, so only the 0x6004 section reruns and only tvVersion is rewritten.
        if ((dirtyFlags & 0x7fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {

                    // With no view model the LiveData stays null, and safeUnbox below turns the
                    // missing value into false, so help ends up GONE.
                    if (viewModel != null) {
                        // read viewModel.showHelp
                        viewModelShowHelp = viewModel.getShowHelp();
                    }
                    // Points observer slot 0 at the LiveData just read, replacing any earlier
                    // registration; every later section does the same for its own slot. When the
                    // LiveData is null the slot is left with nothing observed, so no onFieldChange
                    // can come from it.
                    updateLiveDataRegistration(0, viewModelShowHelp);

                    // read safeUnbox(viewModel.showHelp.getValue())
                    viewModelShowHelpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHelp != null ? viewModelShowHelp.getValue() : null);

                    // Bits above 0x4000 set in these branches record which value was taken. They
                    // live only in the local dirtyFlags and never reach mDirtyFlags or
                    // hasPendingBindings.
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(viewModelShowHelpGetValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // read safeUnbox(viewModel.showHelp.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowHelpViewVISIBLEViewGONE = ((viewModelShowHelpGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPassword
                        viewModelHasPassword = viewModel.getHasPassword();
                    }
                    updateLiveDataRegistration(1, viewModelHasPassword);

                    // read safeUnbox(viewModel.hasPassword.getValue())
                    viewModelHasPasswordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPassword != null ? viewModelHasPassword.getValue() : null);

                    if((dirtyFlags & 0x6002L) != 0) {
                        if(viewModelHasPasswordGetValue) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }

                    // read safeUnbox(viewModel.hasPassword.getValue()) ? "" : ""
                    viewModelPasswordHint = ((viewModelHasPasswordGetValue) ? "" : "");
            }

            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.getVersion();
                    }
                    updateLiveDataRegistration(2, viewModelVersion);

                    // If either the LiveData or its value is null, the concatenation below turns
                    // null into the text "null", so tvVersion never receives a null reference; a
                    // value such as "2.1" passes through unchanged.
                    if (viewModelVersion != null) {
                        // read viewModel.version.getValue()
                        viewModelVersionGetValue = viewModelVersion.getValue();
                    }

                    // read "" + viewModel.version.getValue()
                    viewModelVersionGetValue = "" + viewModelVersionGetValue;
            }

            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canReview
                        viewModelCanReview = viewModel.getCanReview();
                    }
                    updateLiveDataRegistration(3, viewModelCanReview);

                    // read safeUnbox(viewModel.canReview.getValue())
                    viewModelCanReviewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanReview != null ? viewModelCanReview.getValue() : null);

                    if((dirtyFlags & 0x6008L) != 0) {
                        if(viewModelCanReviewGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read safeUnbox(viewModel.canReview.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanReviewViewVISIBLEViewGONE = ((viewModelCanReviewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canRefund
                        viewModelCanRefund = viewModel.getCanRefund();
                    }
                    updateLiveDataRegistration(4, viewModelCanRefund);

                    // read safeUnbox(viewModel.canRefund.getValue())
                    viewModelCanRefundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRefund != null ? viewModelCanRefund.getValue() : null);

                    if((dirtyFlags & 0x6010L) != 0) {
                        if(viewModelCanRefundGetValue) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                    // read safeUnbox(viewModel.canRefund.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanRefundViewVISIBLEViewGONE = ((viewModelCanRefundGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipExpires
                        viewModelVipExpires = viewModel.getVipExpires();
                    }
                    updateLiveDataRegistration(5, viewModelVipExpires);

                    if (viewModelVipExpires != null) {
                        // read viewModel.vipExpires.getValue()
                        viewModelVipExpiresGetValue = viewModelVipExpires.getValue();
                    }

                    // A null LiveData or a null value leaves the isEmpty flag false, so
                    // mboundView2 stays VISIBLE and tvVipExpires gets null text; only an empty
                    // string hides the container.
                    if (viewModelVipExpiresGetValue != null) {
                        // read viewModel.vipExpires.getValue().isEmpty()
                        viewModelVipExpiresIsEmpty = viewModelVipExpiresGetValue.isEmpty();
                    }

                    if((dirtyFlags & 0x6020L) != 0) {
                        if(viewModelVipExpiresIsEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read viewModel.vipExpires.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelVipExpiresViewGONEViewVISIBLE = ((viewModelVipExpiresIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keFuEmail
                        viewModelKeFuEmail = viewModel.getKeFuEmail();
                    }
                    updateLiveDataRegistration(6, viewModelKeFuEmail);

                    if (viewModelKeFuEmail != null) {
                        // read viewModel.keFuEmail.getValue()
                        viewModelKeFuEmailGetValue = viewModelKeFuEmail.getValue();
                    }

                    // read viewModel.keFuEmail.getValue() == null
                    viewModelKeFuEmailIsNull = viewModelKeFuEmailGetValue == null;

                // Unlike vipExpires, a null email is treated the same as an empty one. Bit
                // 0x800000000 marks the non-null case, and the later isEmpty read is gated on it,
                // so isEmpty is never called on null.
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelKeFuEmailIsNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }

            // One Boolean feeds three views. itemDevelopment and itemKillProcess share the same
            // visibility, and developmentModeSwitch gets the on or off toggle drawable, loaded
            // through AppCompatResources with the switch's own context.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.developmentMode
                        viewModelDevelopmentMode = viewModel.getDevelopmentMode();
                    }
                    updateLiveDataRegistration(7, viewModelDevelopmentMode);

                    // read safeUnbox(viewModel.developmentMode.getValue())
                    viewModelDevelopmentModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDevelopmentMode != null ? viewModelDevelopmentMode.getValue() : null);

                    if((dirtyFlags & 0x6080L) != 0) {
                        if(viewModelDevelopmentModeGetValue) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // read safeUnbox(viewModel.developmentMode.getValue()) ? @drawable/ic_toggle_on : @drawable/ic_toggle_off
                    ivDevelopmentChecked = ((viewModelDevelopmentModeGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.developmentModeSwitch.getContext(), ltd.lemeng.mockmap.R.drawable.ic_toggle_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.developmentModeSwitch.getContext(), ltd.lemeng.mockmap.R.drawable.ic_toggle_off)));

                    // read safeUnbox(viewModel.developmentMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelDevelopmentModeViewVISIBLEViewGONE = ((viewModelDevelopmentModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // False, a null value or a missing view model all give GONE for scanQrCode, through
            // safeUnbox.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canAuthPwdLoginDev
                        viewModelCanAuthPwdLoginDev = viewModel.getCanAuthPwdLoginDev();
                    }
                    updateLiveDataRegistration(8, viewModelCanAuthPwdLoginDev);

                    // read safeUnbox(viewModel.canAuthPwdLoginDev.getValue())
                    viewModelCanAuthPwdLoginDevGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAuthPwdLoginDev != null ? viewModelCanAuthPwdLoginDev.getValue() : null);

                    if((dirtyFlags & 0x6100L) != 0) {
                        if(viewModelCanAuthPwdLoginDevGetValue) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }

                    // read safeUnbox(viewModel.canAuthPwdLoginDev.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanAuthPwdLoginDevViewVISIBLEViewGONE = ((viewModelCanAuthPwdLoginDevGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(9, viewModelUsername);

                    // No conversion is applied, so a null LiveData or value reaches tvUsername as
                    // null text.
                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }

            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPwdAction
                        viewModelShowPwdAction = viewModel.getShowPwdAction();
                    }
                    updateLiveDataRegistration(10, viewModelShowPwdAction);

                    // read safeUnbox(viewModel.showPwdAction.getValue())
                    viewModelShowPwdActionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPwdAction != null ? viewModelShowPwdAction.getValue() : null);

                    if((dirtyFlags & 0x6400L) != 0) {
                        if(viewModelShowPwdActionGetValue) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                    // read safeUnbox(viewModel.showPwdAction.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowPwdActionViewVISIBLEViewGONE = ((viewModelShowPwdActionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icpApp
                        viewModelIcpApp = viewModel.getIcpApp();
                    }
                    updateLiveDataRegistration(11, viewModelIcpApp);

                    // Same null handling as version: a missing value becomes the text "null" in
                    // icpFiling, and any other string is shown as is.
                    if (viewModelIcpApp != null) {
                        // read viewModel.icpApp.getValue()
                        viewModelIcpAppGetValue = viewModelIcpApp.getValue();
                    }

                    // read ("" + viewModel.icpApp.getValue()) + ""
                    viewModelIcpAppText = (("" + viewModelIcpAppGetValue) + "");
            }

            // Mask 0x7000 is 0x6000 plus slot bit 0x1000. The toggle drawable is loaded with the
            // logSwitch context, just as the development switch uses its own.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logEnabled
                        viewModelLogEnabled = viewModel.getLogEnabled();
                    }
                    updateLiveDataRegistration(12, viewModelLogEnabled);

                    // read safeUnbox(viewModel.logEnabled.getValue())
                    viewModelLogEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogEnabled != null ? viewModelLogEnabled.getValue() : null);

                    if((dirtyFlags & 0x7000L) != 0) {
                        if(viewModelLogEnabledGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read safeUnbox(viewModel.logEnabled.getValue()) ? @drawable/ic_toggle_on : @drawable/ic_toggle_off
                    ivLogChecked = viewModelLogEnabledGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logSwitch.getContext(), ltd.lemeng.mockmap.R.drawable.ic_toggle_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logSwitch.getContext(), ltd.lemeng.mockmap.R.drawable.ic_toggle_off);
            }
        }

        // Runs only when the keFuEmail section saw a non-null value in this pass. Otherwise
        // viewModelKeFuEmailIsEmpty keeps its false default, which the null check below overrides
        // anyway.
        if ((dirtyFlags & 0x800000000L) != 0) {

            if (viewModelKeFuEmailGetValue != null) {
                // read viewModel.keFuEmail.getValue().isEmpty()
                viewModelKeFuEmailIsEmpty = viewModelKeFuEmailGetValue.isEmpty();
            }
        }

        // Example: a null email gives GONE through the first operand, an empty string gives GONE
        // through isEmpty, and any non-empty address gives VISIBLE.
        if ((dirtyFlags & 0x6040L) != 0) {

                // read viewModel.keFuEmail.getValue() == null || viewModel.keFuEmail.getValue().isEmpty()
                boolean viewModelKeFuEmailNullOrEmpty = ((viewModelKeFuEmailIsNull) ? (true) : (viewModelKeFuEmailIsEmpty));

            if((dirtyFlags & 0x6040L) != 0) {
                if(viewModelKeFuEmailNullOrEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                // read (viewModel.keFuEmail.getValue() == null || viewModel.keFuEmail.getValue().isEmpty()) ? View.GONE : View.VISIBLE
                viewModelKeFuEmailViewGONEViewVISIBLE = ((viewModelKeFuEmailNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each write reuses its section mask, so a view is touched only when its source changed,
        // the model was replaced or everything was invalidated. Locals of sections that did not
        // run keep their defaults, but the same mask keeps them from being applied.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.scanQrCode.setVisibility(viewModelCanAuthPwdLoginDevViewVISIBLEViewGONE);
        }
        // The visibility of itemCopyKeFuEmail and the mboundView9 text both come from the same
        // snapshot of the email value, so they cannot disagree within one pass.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.itemCopyKeFuEmail.setVisibility(viewModelKeFuEmailViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelKeFuEmailGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.itemDevelopment.setVisibility(viewModelDevelopmentModeViewVISIBLEViewGONE);
            this.itemKillProcess.setVisibility(viewModelDevelopmentModeViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.developmentModeSwitch, ivDevelopmentChecked);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.help.setVisibility(viewModelShowHelpViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.refund.setVisibility(viewModelCanRefundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.resetPassword.setVisibility(viewModelShowPwdActionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logSwitch, ivLogChecked);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mboundView2.setVisibility(viewModelVipExpiresViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipExpires, viewModelVipExpiresGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPasswordHint);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icpFiling, viewModelIcpAppText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.buyVip.setVisibility(viewModelCanReviewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
