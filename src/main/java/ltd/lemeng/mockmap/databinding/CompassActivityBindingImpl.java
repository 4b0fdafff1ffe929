/*
 * Has no variables of its own; its job is to keep the included title_view binding in step with
 * this one. The include is mapped into slot 1 of a six-slot bindings array and registered as a
 * contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are
 * all forwarded to it. Changes from the title binding arrive through onFieldChange slot 0 and set
 * bit 0x1, which only schedules a pass that re-runs the title binding.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ltd.lemeng.mockmap.R;

public class CompassActivityBindingImpl extends CompassActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: 0 is the root, 1 is the include, and 2–5 are the views found by id.
        // The entry for the root (index 0) binds the include tagged title_view into slot 1 using
        // R.layout.title_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {1},
            new int[] {R.layout.title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCompassTip, 2);
        sViewsWithIds.put(R.id.tvDegree, 3);
        sViewsWithIds.put(R.id.ivCompassBg, 4);
        sViewsWithIds.put(R.id.compassPointer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public CompassActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompassActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing titleView, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ltd.lemeng.mockmap.ui.mocklocation.CompassView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (ltd.lemeng.mockmap.databinding.TitleViewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as a child binding, so the title binding's rebind requests are
        // routed through this binding.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title binding as well, so the first pass rebinds it fully.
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
        // Pending work in the title binding counts as pending here, because it only runs from this
        // binding's executeBindings.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used inside the title binding is observed against the same
        // lifecycle owner as this binding.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((ltd.lemeng.mockmap.databinding.TitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(ltd.lemeng.mockmap.databinding.TitleViewBinding TitleView, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from a model: clearing the flags and running the child is the whole
        // pass, so bit 0x1 and bit 0x2 lead to the same work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
