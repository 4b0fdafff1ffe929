/*
 * Binds a CreateUpdatePathViewModel to create_update_path_activity: the title LiveData goes
 * two-way into the title edit box, and the loading LiveData shows or hides a progress bar.
 * setViewModel stores the model and sets bit 0x4; executeBindings reads each LiveData, registers
 * title in observer slot 0 and loading in slot 1, and applies their values to the views. The edit
 * box and progress bar are private fields taken from slots 1 and 2 rather than public ones. Edits
 * flow back into title through a text watcher that the full-refresh pass attaches once.
 */
package ltd.lemeng.mockmap.databinding;

import ltd.lemeng.mockmap.R;

public class CreateUpdatePathActivityBindingImpl extends CreateUpdatePathActivityBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes: the eight slots are root 0, title box 1, progress bar 2 and the five id'd
        // views 3 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSave, 5);
        sViewsWithIds.put(R.id.layoutAdd, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatEditText titleEdit;
    @androidx.annotation.NonNull
    private final android.widget.ProgressBar loadingView;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the box's text into viewModel.title; with no model, or a model whose title is
            // null, the edit is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            ltd.lemeng.mockmap.ui.mockmap.path.CreateUpdatePathViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            if ((viewModel) != (null)) {
                viewModelTitle = viewModel.getTitle();
                if ((viewModelTitle) != (null)) {
                    viewModelTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public CreateUpdatePathActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreateUpdatePathActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observer slots: 0 for title and 1 for loading.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.titleEdit.setTag(null);
        this.loadingView = (android.widget.ProgressBar) bindings[2];
        this.loadingView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; 0x1 and 0x2 are the title and loading slots and 0x4
                // the model.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((ltd.lemeng.mockmap.ui.mockmap.path.CreateUpdatePathViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable ltd.lemeng.mockmap.ui.mockmap.path.CreateUpdatePathViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as replaced so both title and loading are re-read from it on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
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
                    // Slot n maps to bit 1L << n, so a change to loading in slot 1 sets 0x2.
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
        ltd.lemeng.mockmap.ui.mockmap.path.CreateUpdatePathViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        // Mask 0xd is 0x1 | 0x4 | 0x8: title is re-applied when its value changes, the model is
        // replaced or on a full refresh; a loading change alone (0x2) leaves the text untouched.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves observer slot 0 onto the current title LiveData, or clears it when the
                // model is null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleGetValue);
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        // Mask 0xe is 0x2 | 0x4 | 0x8, the same pattern for loading; a title change alone (0x1)
        // skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            // safeUnbox turns a null value into false, so with no model or no value yet the bar is
            // GONE, and true shows it.
            this.loadingView.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full refresh (0x8), so the watcher is attached once rather than
            // re-added each time title changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
