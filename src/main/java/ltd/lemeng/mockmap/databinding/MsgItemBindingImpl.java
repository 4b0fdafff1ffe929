/*
 * Copies a Msg's content field into the content text view of a message row. setMsg or setVariable
 * stores the message, sets dirty bit 0x1 and requests a rebind; executeBindings then reads the
 * flags and writes the text. The avatar, time and three buttons are only mapped by id here and
 * receive no values from the binding.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ltd.lemeng.mockmap.R;

public class MsgItemBindingImpl extends MsgItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the views array: ivHead 2 becomes avatar, tvTime 3 time,
        // tvRefuse 4 refuseButton, tvAgree 5 agreeButton and tvMarkRead 6 markReadButton.
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvRefuse, 4);
        sViewsWithIds.put(R.id.tvAgree, 5);
        sViewsWithIds.put(R.id.tvMarkRead, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MsgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private MsgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the index order, so bindings[5]
        // fills agreeButton and bindings[1] is the bound content view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[6]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidateAll bit alone.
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
        if (ltd.lemeng.mockmap.BR.msg == variableId) {
            setMsg((galbedex.lib.entity.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable galbedex.lib.entity.Msg Msg) {
        this.msg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Msg is a plain object, so later edits to its content show only after setMsg or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setMsg during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbedex.lib.entity.Msg msg = this.msg;
        java.lang.String msgContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null msg leaves msgContent null, which empties the text view.
                if (msg != null) {
                    // read msg.content
                    msgContent = msg.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, msgContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
