/*
 * Keeps the search-address views in step with SearchAddrViewModel. The city label follows the city
 * LiveData, the keyword edit box is two-way bound to the keyword LiveData, and the included title
 * bar binding is refreshed with this one. Setters and LiveData callbacks only set bits in
 * mDirtyFlags: 0x2 for city, 0x4 for keyword, 0x8 for the view model and 0x10 for a full
 * invalidate. executeBindings consumes those bits in one pass and touches only views whose mask
 * matches. Edits flow back through keywordEditandroidTextAttrChanged.
 */
package ltd.lemeng.mockmap.databinding;

import ltd.lemeng.mockmap.R;

public class SearchAddrActivityBindingImpl extends SearchAddrActivityBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 city label, 2 keyword edit, 3 the title_view binding included
        // under root, 4 the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {3},
            new int[] {R.layout.title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatEditText keywordEdit;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keywordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit box text into the keyword MutableLiveData. It does nothing while the
        // view model or its keyword holder is null, so text typed before a view model is set is
        // not stored.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordEdit);
            ltd.lemeng.mockmap.ui.selectaddr.SearchAddrViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
            if ((viewModel) != (null)) {
                viewModelKeyword = viewModel.getKeyword();
                if ((viewModelKeyword) != (null)) {
                    viewModelKeyword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public SearchAddrActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchAddrActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observed local fields, ids 0 to 2, which onChangeField turns into dirty bits 0x1,
        // 0x2 and 0x4.
        super(bindingComponent, root, 3
            , (ltd.lemeng.mockmap.databinding.TitleViewBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        // Marks titleView as contained here, so its rebind requests go through this binding.
        setContainedBinding(this.titleView);
        this.tvCity.setTag(null);
        this.keywordEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.keywordEdit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 matches 0x1a, 0x1c and 0x10 alike, so a full
                // invalidate refreshes both texts and installs the text watcher.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((ltd.lemeng.mockmap.ui.selectaddr.SearchAddrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable ltd.lemeng.mockmap.ui.selectaddr.SearchAddrViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside 0x1a and 0x1c but not 0x10. A new view model therefore re-reads both
            // texts and re-registers both observers without reinstalling the watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar needs the same owner for its LiveData expressions to be observed.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a whole-object change marks the field dirty, and any other field id returns false.
        // For example, field 1 sets 1L << 1 = 0x2, the city bit, which refreshes only the city
        // label.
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
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ltd.lemeng.mockmap.ui.selectaddr.SearchAddrViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGetValue = null;
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelCity = viewModel.getCity();
                }
                // Registering null drops the observer on the previous city LiveData, so clearing
                // or swapping the view model stops old updates and shows null text.
                updateLiveDataRegistration(1, viewModelCity);
                if (viewModelCity != null) {
                    viewModelCityGetValue = viewModelCity.getValue();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityGetValue);
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGetValue = null;
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelKeyword = viewModel.getKeyword();
                }
                updateLiveDataRegistration(2, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordEdit, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The three plain text callbacks are null, so only the inverse listener reacts to
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordEditandroidTextAttrChanged);
        }
        executeBindingsOn(titleView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
