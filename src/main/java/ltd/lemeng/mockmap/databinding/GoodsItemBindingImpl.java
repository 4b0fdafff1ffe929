/*
 * Fills a goods row from an AppGoods value. setGoods stores the object, marks bit 0x1 dirty and
 * asks for a rebind; executeBindings later writes the name, price, original price and a checked or
 * unchecked background color into the row's views. invalidateAll sets bit 0x2 instead, and since
 * every update tests the mask 0x3, either path refreshes all four targets. The views are located
 * through their binding tags when the constructor calls mapBindings. The dirty flags are the only
 * state shared between the setters and the binding pass, and they are guarded by this object's
 * lock.
 */
package ltd.lemeng.mockmap.databinding;

import ltd.lemeng.mockmap.R;

public class GoodsItemBindingImpl extends GoodsItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all four slots come from binding tags in the
        // layout: root 0, name 1, price 2, original price 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView priceText;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public GoodsItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 becomes the public tvOriginPrice field held by the parent; the other text views
        // stay private here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.priceText.setTag(null);
        // The tag is cleared on the view the parent holds as well as on the private ones.
        this.tvOriginPrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it lies inside the 0x3 mask that
                // executeBindings tests.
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
        // Only BR.goods is accepted; any other id returns false and changes nothing. A value of
        // another type throws ClassCastException at the cast.
        if (ltd.lemeng.mockmap.BR.goods == variableId) {
            setGoods((galbedex.lib.entity.AppGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@androidx.annotation.Nullable galbedex.lib.entity.AppGoods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x1 marks the goods variable dirty.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that goods changed; requestRebind then
        // schedules executeBindings instead of binding right away.
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each listed local field id is mapped to its own bit by onChangeField; any other id is
        // ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null goods is handled throughout: the texts become null and the background takes the
        // unchecked color.
        galbedex.lib.entity.AppGoods viewModel = mGoods;
        java.lang.String viewModelNameGetValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelNameGetValue = viewModel.getName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGetValue);
        }
        java.lang.Double viewModelPriceGetValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelPriceGetValue = viewModel.getPrice();
                }
            // A non-null price is shown through String.valueOf, so 12.5 becomes "12.5" and 10
            // becomes "10.0"; a null price clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, (viewModelPriceGetValue) == (null) ? null : java.lang.String.valueOf(viewModelPriceGetValue));
        }
        java.lang.Double viewModelOriginPriceGetValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelOriginPriceGetValue = viewModel.getOriginPrice();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, (viewModelOriginPriceGetValue) == (null) ? null : java.lang.String.valueOf(viewModelOriginPriceGetValue));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(goods.checked) ? @color/goodsItemChecked : @color/goodsItemUncheck
            boolean viewModelChecked = viewModel != null && androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getChecked());
            // The chosen color resource is read through the root view and wrapped in a drawable
            // before it becomes the row background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelChecked ? getColorFromResource(this.mboundView0, R.color.goodsItemChecked) : getColorFromResource(this.mboundView0, R.color.goodsItemUncheck)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
