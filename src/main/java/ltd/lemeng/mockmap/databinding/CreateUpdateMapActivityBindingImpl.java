/*
 * Two-way binds the map-name edit box to the name LiveData of a CreateUpdateMapViewModel and keeps
 * the included title bar binding in step. setViewModel stores the model and sets bit 0x4;
 * executeBindings then reads name, registers it in observer slot 1 and writes its value into the
 * box, and on a full refresh also attaches a text watcher. That watcher copies each edit back into
 * name, closing the loop. Dirty bits are shared under the object's lock between change callbacks,
 * setViewModel and executeBindings.
 */
package ltd.lemeng.mockmap.databinding;

import ltd.lemeng.mockmap.R;

public class CreateUpdateMapActivityBindingImpl extends CreateUpdateMapActivityBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, the name edit box at 1, the title include at 2, and the two
        // buttons at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {2},
            new int[] {R.layout.title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mapNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text and pushes it into viewModel.name; with no model, or a
            // model whose name is null, the edit is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mapNameEdit);
            ltd.lemeng.mockmap.ui.mockmap.CreateUpdateMapViewModel viewModel = CreateUpdateMapActivityBindingImpl.this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            if ((viewModel) != (null)) {
                viewModelName = viewModel.getName();
                if ((viewModelName) != (null)) {
                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public CreateUpdateMapActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreateUpdateMapActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observer slots; the name LiveData is registered in slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[3]
            , (ltd.lemeng.mockmap.databinding.TitleViewBinding) bindings[2]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleView);
        this.mapNameEdit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, above field bits 0x1 and 0x2 and the model bit 0x4.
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
            setViewModel((ltd.lemeng.mockmap.ui.mockmap.CreateUpdateMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable ltd.lemeng.mockmap.ui.mockmap.CreateUpdateMapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced so the next pass re-reads name from the new one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        // The text is not applied here; requestRebind schedules executeBindings to run later.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    // Slot n maps to bit 1L << n, so a change to name in slot 1 sets 0x2.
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
        ltd.lemeng.mockmap.ui.mockmap.CreateUpdateMapViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        // Mask 0xe is 0x2 | 0x4 | 0x8: the text is refreshed when name's value changes, the model
        // is replaced or on a full refresh, but not for bit 0x1 alone.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                // Moves slot 1's observer onto the current LiveData and off any earlier one; with
                // a null model it passes null and leaves the slot empty.
                updateLiveDataRegistration(1, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
            // setText leaves the box alone when the text already matches, which keeps the
            // watcher's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapNameEdit, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh (0x8), so the watcher is installed once rather than
            // on every change to name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mapNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mapNameEditandroidTextAttrChanged);
        }
        // Runs the title bar's pending bindings after this layout's own.
        executeBindingsOn(titleView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
