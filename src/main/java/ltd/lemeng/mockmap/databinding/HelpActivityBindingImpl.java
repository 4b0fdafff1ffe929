/*
 * Connects the help screen's layout to its fields. The constructor maps the view tree into three
 * slots, passes the included title bar binding and the tutorial button to the parent class, and
 * then invalidates everything. With no variables, a binding pass only clears mDirtyFlags and runs
 * the title bar's bindings. hasPendingBindings and setLifecycleOwner also consult or pass on to
 * that title binding.
 */
package ltd.lemeng.mockmap.databinding;

import ltd.lemeng.mockmap.R;

public class HelpActivityBindingImpl extends HelpActivityBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes title_view, whose binding lands in slot 1; tvTutorial is
        // found by id and placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {1},
            new int[] {R.layout.title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTutorial, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HelpActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HelpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (ltd.lemeng.mockmap.databinding.TitleViewBinding) bindings[1]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title binding a child of this one, so its rebinds follow this binding's.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and discards any bits already set; the title binding is
                // invalidated on its own next.
                mDirtyFlags = 0x2L;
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
        // An unfinished binding in the title bar also counts as pending.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title bar, so its LiveData expressions follow this screen's
        // lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all changes dirty the field; for id 0 this sets bit 0x1.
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
        // Reading and zeroing the flags under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
