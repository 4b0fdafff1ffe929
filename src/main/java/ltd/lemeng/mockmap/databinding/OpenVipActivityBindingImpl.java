/*
 * Fills the VIP goods list from the view model's goods LiveData. mapBindings fills a nine-slot
 * array. Slot 1, vipList, is found by its binding tag because it has a bound expression; slots 2
 * to 8 come from sViewsWithIds. executeBindings observes getGoods() in observable slot 0 and
 * passes the current list to OpenVipActivity.updateAdapter. Dirty bits are 0x1 for a goods change,
 * 0x2 for a new view model and 0x4 for a full invalidation.
 */
package ltd.lemeng.mockmap.databinding;

import ltd.lemeng.mockmap.R;

public class OpenVipActivityBindingImpl extends OpenVipActivityBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is not listed here because vipList is located through its tag rather than its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tvPay, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.tvAgreement, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OpenVipActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OpenVipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot is reserved for the goods LiveData; the view arguments follow the
        // base constructor's order, which is why slot 1 sits third.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag is cleared once the list has been located, because it was only needed to find
        // the bound view.
        this.vipList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and replaces any bits that were pending.
                mDirtyFlags = 0x4L;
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
            setViewModel((ltd.lemeng.mockmap.ui.pay.OpenVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable ltd.lemeng.mockmap.ui.pay.OpenVipViewModel ViewModel) {
        // Stored in the base field named viewModel; 0x2 then forces the goods LiveData to be
        // looked up again from this model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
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
                    // Slot 0 maps to bit 0x1, the bit for a goods list change.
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
        ltd.lemeng.mockmap.ui.pay.OpenVipViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.util.List<galbedex.lib.entity.AppGoods>> viewModelGoods = null;
        java.util.List<galbedex.lib.entity.AppGoods> viewModelGoodsGetValue = null;
        // 0x7 covers goods change, view model change and full invalidation, so any of them rebinds
        // the list; for example, a goods update raises 0x1 and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelGoods = viewModel.getGoods();
                }
                // The observer moves to the current goods LiveData, or is dropped when there is no
                // view model, so an old model's updates no longer trigger rebinds.
                updateLiveDataRegistration(0, viewModelGoods);
                if (viewModelGoods != null) {
                    viewModelGoodsGetValue = viewModelGoods.getValue();
                }
            // The list passed on is null when there is no view model, no LiveData, or no value
            // yet, so updateAdapter receives null in those cases.
            ltd.lemeng.mockmap.ui.pay.OpenVipActivity.updateAdapter(this.vipList, viewModelGoodsGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
