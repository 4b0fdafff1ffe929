/*
 * Fills the address and remark texts of a mock history row from a MockHistory item. setItem sets
 * bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each then requests a rebind.
 * executeBindings copies and clears the bits under the lock. If either bit was set, it copies
 * getAddress and getRemark into tvAddress and tvRemark. tvLatLng is only located here; its text is
 * never set by this class.
 */
package ltd.lemeng.mockmap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.data.entity.MockHistory;

public class MockHistoryItemBindingImpl extends MockHistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tvLatLng is found by resource id and stored in slot 3 of the four-slot bindings array; the
   * constructor reads tvRemark from slot 1, tvAddress from slot 2 and the root from slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLatLng, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public MockHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MockHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing inside the item is observed, so changes to a MockHistory
    // after it is bound stay off screen until setItem or invalidateAll runs again.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddress.setTag(null);
    this.tvRemark.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x2 alone is enough for a full pass, because executeBindings tests both bits with the
   * single mask 0x3.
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
    if (ltd.lemeng.mockmap.BR.item == variableId) {
      setItem((ltd.lemeng.mockmap.data.entity.MockHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MockHistory Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ltd.lemeng.mockmap.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAddress = null;
    ltd.lemeng.mockmap.data.entity.MockHistory item = mItem;
    java.lang.String itemRemark = null;

    // A null item leaves both strings null, so both text views are given null text rather than
    // keeping their old contents.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.address
            itemAddress = item.getAddress();
            // read item.remark
            itemRemark = item.getRemark();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, itemRemark);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag mapping end*/
}
