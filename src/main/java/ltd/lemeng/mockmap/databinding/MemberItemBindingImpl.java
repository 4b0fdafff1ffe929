/*
 * Binds member_item by showing the bound member's username in a text view. The constructor maps
 * six view slots and registers no observable fields. A refresh happens only after setMember or
 * invalidateAll sets a dirty bit. executeBindings then reads member.getUsername() and writes it to
 * the text view, passing null when there is no member.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ltd.lemeng.mockmap.R;

public class MemberItemBindingImpl extends MemberItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 hold views without expressions. Slot 0 is the root and slot 1 the username
        // view, which makes the 6 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tvOwner, 3);
        sViewsWithIds.put(R.id.tvDel, 4);
        sViewsWithIds.put(R.id.tvCall, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView usernameView;

    public MemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. A change inside the same
        // MockMapMember object is not shown until setMember is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[5]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[4]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.usernameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 1 (0x2) marks a full refresh; the 0x3 mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (ltd.lemeng.mockmap.BR.member == variableId) {
            setMember((galbedex.lib.entity.MockMapMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0 (0x1) and schedules a rebind. Passing the same member again still rereads the
     * username.
     */
    @Override
    public void setMember(@Nullable galbedex.lib.entity.MockMapMember Member) {
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.member);
        super.requestRebind();
    }

    /**
     * Always returns false because no LiveData or observable is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both tests use 0x3, so either flag rereads and writes the username. Example: setMember(null)
     * gives dirtyFlags 0x1, memberUsername stays null, and null is passed to setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galbedex.lib.entity.MockMapMember member = this.member;
        java.lang.String memberUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (member != null) {
                    // read member.username
                    memberUsername = member.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, memberUsername);
        }
    }
    /**
     * Starts all ones until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
