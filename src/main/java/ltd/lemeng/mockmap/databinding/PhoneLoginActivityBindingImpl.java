/*
 * Keeps the phone login views in step with PhoneLoginViewModel in both directions. executeBindings
 * copies the phone, password and canLogin LiveData values into the two edit texts and the login
 * button's enabled state. Two inverse listeners write typed text back into the phone and password
 * MutableLiveData, and a click on the login button calls login on the view model. Setting the view
 * model, a LiveData change or a full invalidation sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock and refreshes only the
 * views whose bits are set.
 */
package ltd.lemeng.mockmap.databinding;

import ltd.lemeng.mockmap.R;

public class PhoneLoginActivityBindingImpl extends PhoneLoginActivityBinding implements ltd.lemeng.mockmap.generated.callback.ClickCallback.ClickCallbackListener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivBack is located by resource ID, into slot 4 of the bindings array; slot 0 (the
        // root LinearLayout) and slots 1 to 3 (etPhone, passwordEdit, loginButton) are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.ivBack, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatEditText passwordEdit;
    @androidx.annotation.NonNull
    private final cn.wandersnail.widget.textview.RoundTextView loginButton;
    /**
     * Built once in the constructor with source ID 1, which _internalCallbackOnClick matches to
     * call login; it is attached to loginButton only when the full-rebind bit is set.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPhone's text changes: it reads the current text and stores it in the view
        // model's phone MutableLiveData, and does nothing when the view model or that LiveData is
        // null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            ltd.lemeng.mockmap.ui.login.PhoneLoginViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            if ((viewModel) != (null)) {
                viewModelPhone = viewModel.getPhone();
                if ((viewModelPhone) != (null)) {
                    viewModelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the phone listener for passwordEdit, writing into the password MutableLiveData
        // under the same null checks.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            ltd.lemeng.mockmap.ui.login.PhoneLoginViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            if ((viewModel) != (null)) {
                viewModelPassword = viewModel.getPassword();
                if ((viewModelPassword) != (null)) {
                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public PhoneLoginActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the root and returns five views, indexed by the layout's tags and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhoneLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The three local fields are the observable slots that executeBindings registers: 0 for
        // phone, 1 for password, 2 for canLogin.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout left for binding, so the views' tags
        // are free again.
        this.mboundView0.setTag(null);
        this.etPhone.setTag(null);
        this.passwordEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.loginButton = (cn.wandersnail.widget.textview.RoundTextView) bindings[3];
        this.loginButton.setTag(null);
        mCallback1 = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 1);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits of mDirtyFlags: 0x1 phone, 0x2 password, 0x4 canLogin, 0x8 new view model,
                // 0x10 full rebind. Setting only 0x10 replaces the all-ones starting value and
                // makes every block in executeBindings run, including those that attach the text
                // watchers and the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings swaps the flags out.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((ltd.lemeng.mockmap.ui.login.PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable ltd.lemeng.mockmap.ui.login.PhoneLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes all three value blocks run again, so they read and register the new
            // view model's LiveData instead of the old one's.
            mDirtyFlags |= 0x8L;
        }
        // The rebind is only scheduled, so several calls before the next frame lead to a single
        // executeBindings pass.
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 phone, 1 password, 2
        // canLogin); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0, fieldId);
            case 1 :
                return onChangeField(1, fieldId);
            case 2 :
                return onChangeField(2, fieldId);
        }
        return false;
    }
    private boolean onChangeField(int localFieldId, int fieldId) {
        // Only a change reported for the whole object (BR._all) counts; it sets bit 1 <<
        // localFieldId, so slot 2 sets 0x4 and reruns the canLogin block. Returning true makes the
        // base class schedule a rebind.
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
        // Flags are swapped out under the lock so that a change arriving while views are updated
        // lands in a fresh set and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three blocks use the same view model even if setViewModel runs
        // meanwhile.
        ltd.lemeng.mockmap.ui.login.PhoneLoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        // 0x19 is 0x10 | 0x8 | 0x1; after only a password edit the flags are 0x2, so this block is
        // skipped and etPhone is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                // Registering slot 0 moves observation to the current phone LiveData, or drops it
                // when there is no view model, in which case null is passed to setText.
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        // 0x1a is 0x10 | 0x8 | 0x2, the password bit plus the shared bits.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGetValue);
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanLogin = null;
        java.lang.Boolean viewModelCanLoginGetValue = null;
        // 0x1c is 0x10 | 0x8 | 0x4, the canLogin bit plus the shared bits.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelCanLogin = viewModel.getCanLogin();
                }
                updateLiveDataRegistration(2, viewModelCanLogin);
                if (viewModelCanLogin != null) {
                    viewModelCanLoginGetValue = viewModelCanLogin.getValue();
                }
            // safeUnbox turns a null Boolean into false, so the button stays disabled while there
            // is no view model or no value yet.
            this.loginButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanLoginGetValue));
        }
        // Text watchers are attached only on a full rebind, which the constructor triggers, so
        // they are set once and not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.loginButton.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reached through ClickCallback instances made with this binding; source ID 1 is the login
     * button's callback, and with a null view model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ltd.lemeng.mockmap.ui.login.PhoneLoginViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.login();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
