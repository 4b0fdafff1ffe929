/*
 * Binds one route point's description, address and order number into the item layout's edit box
 * and two text views. A caller hands in a MockRoutePoint through setPoint or setVariable, which
 * marks the point flag and requests a rebind. executeBindings later copies the point's values into
 * the views. The mDirtyFlags bit set is the state these steps share, and it is guarded by
 * synchronizing on the binding.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ltd.lemeng.mockmap.R;

public class MockPathItemBindingImpl extends MockPathItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is found by its id and lands at index 4 of
        // the mapped views array.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MockPathItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 5 views, with index 0 being the
        // root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private MockPathItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[1]
            );
        // Tags on the bound views are cleared once they are mapped; invalidateAll then forces the
        // first full bind.
        this.inputEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressText.setTag(null);
        this.indexText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value of mDirtyFlags
                // during construction with just the invalidateAll bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ltd.lemeng.mockmap.BR.point == variableId) {
            setPoint((galbedex.lib.entity.MockRoutePoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable galbedex.lib.entity.MockRoutePoint Point) {
        // The field is stored before the flag is raised, so a rebind that sees the flag also sees
        // the new point.
        this.point = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.point);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so edits inside a MockRoutePoint reach the views
        // only through setPoint or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setPoint arriving mid-bind sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointDescription = null;
        java.lang.Integer pointOrderNum = null;
        galbedex.lib.entity.MockRoutePoint point = this.point;
        java.lang.String pointAddress = null;
        java.lang.String stringValueOfPointOrderNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (point != null) {
                    // read point.description
                    pointDescription = point.getDescription();
                    // read point.address
                    pointAddress = point.getAddress();
                    // read point.orderNum
                    pointOrderNum = point.getOrderNum();
                }


                // read ("") + (point.orderNum)
                stringValueOfPointOrderNum = ("") + (pointOrderNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, pointDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, pointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, stringValueOfPointOrderNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): point
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
