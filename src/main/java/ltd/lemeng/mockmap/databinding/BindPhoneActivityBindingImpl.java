/*
 * Binds the phone-binding screen's views to a BindPhoneViewModel in both directions. Eight
 * LiveData values (checking, showPwd, code, canNext, phone, codeRequired, sendText and password)
 * are observed through slots 0–7. A change to one sets its own bit in mDirtyFlags through
 * onFieldChange, and executeBindings later reads only the dirty values and pushes them into the
 * views. Text edits and the checkbox flow back into the same LiveData through four
 * InverseBindingListeners, and the two clickable views reach sendCode() or bind() through
 * _internalCallbackOnClick. Every path reads mViewModel at the moment it runs, so the view model
 * may be replaced or cleared at any time.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ltd.lemeng.mockmap.R;

/**
 * Each bound view is cast out of the bindings array once, in the constructor. mDirtyFlags starts
 * at -1 (every bit set) and is then narrowed by invalidateAll to 0x200, the bit that means a full
 * rebind including listener setup. The flag mapping at the end of the class lists what each bit
 * stands for.
 */
public class BindPhoneActivityBindingImpl extends BindPhoneActivityBinding implements ltd.lemeng.mockmap.generated.callback.ClickCallback.ClickCallbackListener {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings for
     * this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id rather than by binding tag get fixed slots after the tagged
        // ones: titleView goes to 8 and ivBack to 9. Slots 0–7 hold the root and the seven views
        // whose state is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox showPwdCheckBox;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView sendCodeView;
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    /**
     * A ClickCallback with source id 1. Its clicks reach case 1 of _internalCallbackOnClick, which
     * calls viewModel.sendCode(). It is attached to sendCodeView only in the 0x200 pass of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener sendCodeandroidViewViewOnClickListener;
    /**
     * A ClickCallback with source id 2, routed to viewModel.bind() and attached to submitButton in
     * the same 0x200 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener bindandroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads codeEdit's current text and stores it in viewModel.getCode(). When the view model
        // is missing, or its Code LiveData is null, the text is dropped and stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewModel.code: viewModel.getCode().setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // viewModel.Code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel
            ltd.lemeng.mockmap.ui.login.BindPhoneViewModel viewModel = mViewModel;
            // viewModel.Code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting the LiveData notifies its observer, which sets flag 0x4 through
                    // onChangeViewModelCode. The rebind that follows calls
                    // TextViewBindingAdapter.setText on codeEdit, and that call leaves the field
                    // alone when its text already matches, so the round trip does not loop.
                    viewModelCode.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Pushes passwordEdit's text into viewModel.getPassword(). Each null link in the chain ends the
     * write silently.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change of passwordEdit once setTextWatcher has attached it in the
        // 0x200 pass. It writes the whole current string each time, not just the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.password: viewModel.getPassword().setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel.Password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.Password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            ltd.lemeng.mockmap.ui.login.BindPhoneViewModel viewModel = mViewModel;



            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // The rebind this write causes carries flag 0x80, which selects only the 0x380
                    // block, so passwordEdit is the only view that gets refreshed.
                    viewModelPassword.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Pushes phoneEdit's text into viewModel.getPhone(). It is skipped while no view model is
     * set.
     */
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to phoneEdit together with the other two text watchers when flag 0x200 is
        // processed.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone: viewModel.getPhone().setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel.Phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.Phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            ltd.lemeng.mockmap.ui.login.BindPhoneViewModel viewModel = mViewModel;



            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // The resulting notification sets flag 0x10, so the following pass re-reads
                    // Phone and refreshes only phoneEdit.
                    viewModelPhone.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Writes showPwdCheckBox's state into viewModel.getShowPwd() whenever the check changes. It is
     * installed through CompoundButtonBindingAdapter.setListeners in the 0x200 pass and does
     * nothing while no view model is set.
     */
    private androidx.databinding.InverseBindingListener showPwdCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showPwd: viewModel.getShowPwd().setValue(checked)
            boolean checked = showPwdCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.ShowPwd != null
            boolean viewModelShowPwdJavaLangObjectNull = false;
            // viewModel.ShowPwd
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPwd = null;
            // viewModel
            ltd.lemeng.mockmap.ui.login.BindPhoneViewModel viewModel = mViewModel;



            viewModelShowPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelShowPwdJavaLangObjectNull) {




                viewModelShowPwd = viewModel.getShowPwd();

                viewModelShowPwdJavaLangObjectNull = (viewModelShowPwd) != (null);
                if (viewModelShowPwdJavaLangObjectNull) {




                    // The primitive is boxed to Boolean for the LiveData. The reverse direction
                    // uses safeUnbox, which turns a null value into false, so a null ShowPwd shows
                    // an unchecked box.
                    viewModelShowPwd.setValue(((java.lang.Boolean) (checked)));
                }
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into 10 slots (0–9), using the binding tags for slots
     * 0–7 and sViewsWithIds for slots 8 and 9.
     */
    public BindPhoneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BindPhoneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count; it sizes the observer table for the eight LiveData slots
        // that onFieldChange handles. Slots 4, 2, 1, 9, 8 and 6 of the bindings array feed the
        // view fields of the base class.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[6]
            );
        // Clears the tags that mapBindings relied on to find these views; from here on the views
        // are reached through their fields.
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.showPwdCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.showPwdCheckBox.setTag(null);
        this.sendCodeView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.sendCodeView.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[7];
        this.loadingProgress.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // listeners
        this.sendCodeandroidViewViewOnClickListener = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 1);
        this.bindandroidViewViewOnClickListener = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 2);
        // Comes last so that every view and click listener exists before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it in, because that single bit is part of every mask in
     * executeBindings (0x3ff, 0x301, 0x302 up to 0x380). It therefore forces every value to be
     * re-read and every listener to be re-attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; executeBindings resets the field to 0 at the start of
        // each pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell that the
     * variable does not belong to this layout. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of viewModel
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((ltd.lemeng.mockmap.ui.login.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every per-value mask, so the next pass re-reads all eight LiveData from the
     * new model and moves each observer registration onto it. Listeners are not re-attached,
     * because that needs bit 0x200, and they look up mViewModel themselves when they fire. Null is
     * accepted: every String then binds as null and every Boolean as false.
     */
    @Override
    public void setViewModel(@Nullable ltd.lemeng.mockmap.ui.login.BindPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration, and slot n sets bit
     * 1<<n; for example, slot 4 (Phone) sets 0x10. Returning true tells the base class to schedule
     * a rebind. Slots outside 0–7 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecking((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPwd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecking(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecking, int fieldId) {
        // LiveData changes are reported with BR._all; any other field id is ignored and does not
        // mark the binding dirty. The seven handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPwd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPwd, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanNext, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCodeRequired, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendText, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every dirty value from the view model into locals, then
     * writes the views. Each view setter runs only when its own value bit, or one of the 0x100 and
     * 0x200 bits, is in the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A LiveData change that
        // arrives during the pass sets a fresh bit in mDirtyFlags and gets its own later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecking = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanNextGet = false;
        int viewModelCheckingViewVISIBLEViewGONE = 0;
        boolean viewModelCheckingBooleanTrue = false;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelCodeRequiredBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelCheckingSubmitText = null;
        // mViewModel is read once here, so every block of this pass works against the same model.
        ltd.lemeng.mockmap.ui.login.BindPhoneViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCheckingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCodeRequired = null;
        java.lang.Boolean viewModelCodeRequiredGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPwdGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPwd = null;
        java.lang.Boolean viewModelShowPwdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSendText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanNext = null;
        java.lang.Boolean viewModelCanNextGetValue = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelSendTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

        // 0x3ff covers bits 0–9: the eight values, the view model and full invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Worked mask: 0x301 = 0x200 (full rebind) | 0x100 (new view model) | 0x1 (Checking
            // changed). Each later block has the same shape with its own value bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Checking
                        viewModelChecking = viewModel.getChecking();
                    }
                    // Called even when viewModelChecking is null, which drops any observer left on
                    // an earlier model's LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelChecking);


                    if (viewModelChecking != null) {
                        // read viewModel.Checking.getValue()
                        viewModelCheckingGetValue = viewModelChecking.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.Checking.getValue())
                    viewModelCheckingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckingGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelCheckingBooleanTrue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // while checking the button text is empty and the progress bar is shown
                viewModelCheckingSubmitText = ((viewModelCheckingBooleanTrue) ? ("") : ("\u7ed1\u5b9a"));
                // With Checking null or false, safeUnbox gives false: the progress bar is GONE and
                // submitButton gets the non-empty label.
                viewModelCheckingViewVISIBLEViewGONE = ((viewModelCheckingBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ShowPwd
                        viewModelShowPwd = viewModel.getShowPwd();
                    }
                    updateLiveDataRegistration(1, viewModelShowPwd);


                    if (viewModelShowPwd != null) {
                        // read viewModel.ShowPwd.getValue()
                        viewModelShowPwdGetValue = viewModelShowPwd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ShowPwd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPwdGetValue);
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Code
                        viewModelCode = viewModel.getCode();
                    }
                    // Unlike the Boolean values, the String values are passed on exactly as read,
                    // so a null Code reaches setText as null.
                    updateLiveDataRegistration(2, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.Code.getValue()
                        viewModelCodeGet = viewModelCode.getValue();
                    }
            }

            // A missing view model or a null CanNext unboxes to false, which later disables
            // submitButton.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CanNext
                        viewModelCanNext = viewModel.getCanNext();
                    }
                    updateLiveDataRegistration(3, viewModelCanNext);


                    if (viewModelCanNext != null) {
                        // read viewModel.CanNext.getValue()
                        viewModelCanNextGetValue = viewModelCanNext.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.CanNext.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanNextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanNextGetValue);
            }

            // The Phone value is read here and later written into phoneEdit.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.Phone.getValue()
                        viewModelPhoneGet = viewModelPhone.getValue();
                    }
            }

            // CodeRequired is unboxed the same way, so null counts as false and hides both code
            // views further down.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CodeRequired
                        viewModelCodeRequired = viewModel.getCodeRequired();
                    }
                    updateLiveDataRegistration(5, viewModelCodeRequired);


                    if (viewModelCodeRequired != null) {
                        // read viewModel.CodeRequired.getValue()
                        viewModelCodeRequiredGetValue = viewModelCodeRequired.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.CodeRequired.getValue())
                    viewModelCodeRequiredBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeRequiredGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelCodeRequiredBooleanTrue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            // SendText supplies sendCodeView's label, and it is read only when flag 0x40, 0x100 or
            // 0x200 is set.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SendText
                        viewModelSendText = viewModel.getSendText();
                    }
                    updateLiveDataRegistration(6, viewModelSendText);


                    if (viewModelSendText != null) {
                        // read viewModel.SendText.getValue()
                        viewModelSendTextGet = viewModelSendText.getValue();
                    }
            }

            // The Password value is read here and later written into passwordEdit.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(7, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.Password.getValue()
                        viewModelPasswordGet = viewModelPassword.getValue();
                    }
            }
        }
        // Both views fall back to GONE when there is no view model or CodeRequired holds null.
        if ((dirtyFlags & 0x320L) != 0) {

            // codeEdit and sendCodeView are shown or hidden together, following CodeRequired.
            this.codeEdit.setVisibility(((viewModelCodeRequiredBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.sendCodeView.setVisibility(((viewModelCodeRequiredBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        // Only the full-invalidation bit installs the watchers and click listeners, so they are
        // set once per invalidateAll rather than on every view-model change. Each one reads
        // mViewModel when it fires, so switching models needs no reinstall.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showPwdCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, showPwdCheckBoxandroidCheckedAttrChanged);
            this.sendCodeView.setOnClickListener(sendCodeandroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(bindandroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // setChecked changes the box only when its state differs, so writing back a value that
            // came from the checkbox does not fire showPwdCheckBoxandroidCheckedAttrChanged again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showPwdCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPwdGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeView, viewModelSendTextGet);
        }
        // loadingProgress and submitButton's label both follow Checking and are updated together
        // from the same unboxed value.
        if ((dirtyFlags & 0x301L) != 0) {

            this.loadingProgress.setVisibility(viewModelCheckingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelCheckingSubmitText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Enabled only when CanNext holds true; a null or missing value leaves the button
            // disabled.
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanNextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        ltd.lemeng.mockmap.ui.login.BindPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId comes from the ClickCallback built in the constructor: 1 belongs to
        // sendCodeView and 2 to submitButton. A click while no view model is set, or with any
        // other id, does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // fire callback
                    viewModel.bind();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // fire callback
                    viewModel.sendCode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.Checking
        flag 1 (0x2L): viewModel.ShowPwd
        flag 2 (0x4L): viewModel.Code
        flag 3 (0x8L): viewModel.CanNext
        flag 4 (0x10L): viewModel.Phone
        flag 5 (0x20L): viewModel.CodeRequired
        flag 6 (0x40L): viewModel.SendText
        flag 7 (0x80L): viewModel.Password
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L), flag 11 (0x800L): viewModel.Checking false / true
        flag 12 (0x1000L), flag 13 (0x2000L): viewModel.CodeRequired false / true
        flag 14 (0x4000L), flag 15 (0x8000L): viewModel.Checking false / true
    flag mapping end*/
}
