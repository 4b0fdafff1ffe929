package ltd.lemeng.mockmap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.mine.ResetPasswordViewModel;

public class ResetPasswordActivityBindingImpl extends ResetPasswordActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 root, 1 passwordEdit, 2 showPwdCheckBox, 3 confirmButton, 4 included
        // title view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {4},
            new int[] {R.layout.title_view});
        // Every view in this layout takes part in a binding or include, so no id-only map is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatCheckBox showPwdCheckBox;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no password LiveData the typed text is simply not written
            // back.
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way binding for the checkbox: the checked state is written back into viewModel.showPwd.
     */
    private InverseBindingListener showPwdCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showPwd.getValue()
            //         is viewModel.showPwd.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = showPwdCheckBox.isChecked();
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.showPwd
            MutableLiveData<Boolean> viewModelShowPwd = null;
            // viewModel.showPwd != null
            boolean viewModelShowPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowPwd = viewModel.getShowPwd();

                viewModelShowPwdJavaLangObjectNull = (viewModelShowPwd) != (null);
                if (viewModelShowPwdJavaLangObjectNull) {




                    viewModelShowPwd.setValue((callbackArg_0));
                }
            }
        }
    };

    public ResetPasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResetPasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 title view, 1 password LiveData, 2 showPwd LiveData.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (ltd.lemeng.mockmap.databinding.TitleViewBinding) bindings[4]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[3]
            );
        this.passwordEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showPwdCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.showPwdCheckBox.setTag(null);
        setContainedBinding(this.titleView);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is invalidate-all; it is the only flag that installs the text and checked
                // listeners.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 marks the view model as replaced, re-reading both password and showPwd.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((ltd.lemeng.mockmap.databinding.TitleViewBinding) object, fieldId);
            case 1 :
                return onChangePassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShowPwd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(ltd.lemeng.mockmap.databinding.TitleViewBinding TitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(androidx.lifecycle.MutableLiveData<java.lang.String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPwd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock so concurrent changes trigger another pass
        // instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPwdGetValue = false;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.Boolean viewModelShowPwdGetValue = null;
        MutableLiveData<String> viewModelPassword = null;
        MutableLiveData<Boolean> viewModelShowPwd = null;
        boolean viewModelPasswordJavaLangStringNullLength = false;
        boolean viewModelPasswordJavaLangObjectNull = false;
        ResetPasswordViewModel viewModel = mViewModel;
        boolean viewModelPasswordJavaLangObjectNullViewModelPasswordJavaLangStringNullLength = false;

        // 0x1e covers password, showPwd, viewModel and invalidate-all; a title-only change skips
        // it.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a: password, viewModel or invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Called with null too, so the old LiveData stops being observed after the
                    // view model changes.
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }


                    viewModelPasswordJavaLangObjectNull = (viewModelPasswordGetValue) != (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPasswordJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1c: showPwd, viewModel or invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPwd
                        viewModelShowPwd = viewModel.getShowPwd();
                    }
                    updateLiveDataRegistration(2, viewModelShowPwd);


                    if (viewModelShowPwd != null) {
                        // read viewModel.showPwd.getValue()
                        viewModelShowPwdGetValue = viewModelShowPwd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPwd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPwdGetValue = ViewDataBinding.safeUnbox(viewModelShowPwdGetValue);
            }
        }

        // Only evaluated on the non-null branch, so isEmpty never sees null.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !viewModel.password.getValue().isEmpty()
                viewModelPasswordJavaLangStringNullLength = !(viewModelPasswordGetValue != null ? viewModelPasswordGetValue.isEmpty() : false);
        }
        // The confirm button is enabled only for non-null, non-empty text: null or "" disable it,
        // "a" enables it.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.password.getValue() != null ? !viewModel.password.getValue().isEmpty() : false
                viewModelPasswordJavaLangObjectNullViewModelPasswordJavaLangStringNullLength = ((viewModelPasswordJavaLangObjectNull) ? (viewModelPasswordJavaLangStringNullLength) : false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setText compares with the current text first, which keeps the write-back from
            // looping with the text watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGetValue);
            this.confirmButton.setEnabled(viewModelPasswordJavaLangObjectNullViewModelPasswordJavaLangStringNullLength);
        }
        // Listeners are attached once, on the full pass, not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangeListener);
            CompoundButtonBindingAdapter.setListeners(this.showPwdCheckBox, null, showPwdCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showPwdCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPwdGetValue);
        }
        // The included title view binds last, in the same pass.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): password
        flag 2 (0x4L): showPwd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.password.getValue() != null ? !viewModel.password.getValue().isEmpty() : false
        flag 6 (0x40L): viewModel.password.getValue() != null ? !viewModel.password.getValue().isEmpty() : false
    flag mapping end*/
}
