/*
 * Shows the name of one MockMap in a row's text view. mapBindings fills a two-slot array with the
 * root and nameText, both found by their binding tags because the layout has no id'd views. setMap
 * raises bit 0x1 and invalidateAll raises bit 0x2, and each then requests a rebind.
 * executeBindings writes the text whenever either bit is set.
 */
package ltd.lemeng.mockmap.databinding;

import ltd.lemeng.mockmap.R;

public class MockMapItemBindingImpl extends MockMapItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; nameText is found through the tag the layout gives to bound
        // views.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MockMapItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Slot 0 is the root LinearLayout and slot 1 is nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MockMapItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // The tag is cleared once nameText has been located, because it is only needed to find the
        // view.
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it alone is enough for executeBindings to
                // write the text on the first pass.
                mDirtyFlags = 0x2L;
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
        if (ltd.lemeng.mockmap.BR.map == variableId) {
            setMap((galbedex.lib.entity.MockMap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMap(@androidx.annotation.Nullable galbedex.lib.entity.MockMap Map) {
        this.mMap = Map;
        synchronized(this) {
            // 0x1 marks the map as replaced, so the next pass rewrites the text even when the new
            // map holds the same name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.map);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField(0, fieldId);
        }
        return false;
    }
    private boolean onChangeField(int localFieldId, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    // The bit position equals the slot number, so slot 0 raises 0x1, the same bit
                    // setMap uses.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setMap call that races with
        // this pass leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbedex.lib.entity.MockMap viewModel = mMap;
        java.lang.String viewModelNameGetValue = null;
        // 0x3 covers the map bit 0x1 and the invalidate bit 0x2; right after construction the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map the value stays null, so the text view is given null rather than
                // a name.
                if (viewModel != null) {
                    // The entry without id is the "create new map" cell
                    viewModelNameGetValue = viewModel.getId() == null ? "+ \u65b0\u5efa\u5730\u56fe" : viewModel.getName();
                }
            // This runs on every pass that matched the mask, including passes with a null map, so
            // a recycled row never keeps the previous map's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
