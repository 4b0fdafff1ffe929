/*
 * Shows one MapCellItem as a row. The title sets the text; type 0 picks the point icon and any
 * other type the path icon; the checked flag picks the icon tint, the title color and which of two
 * badges is visible. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and, if either is set, reads the item once and writes
 * every view. No field of the item is observed, so a later change to its title, type or checked
 * state appears only after another setItem or invalidateAll.
 */
package ltd.lemeng.mockmap.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.entity.MapCellItem;

public class MapCellItemBindingImpl extends MapCellItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all five bindings come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.wandersnail.widget.textview.RoundTextView checkedBadge;
    @NonNull
    private final cn.wandersnail.widget.textview.RoundTextView uncheckedBadge;

    public MapCellItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, checked badge 1, unchecked badge 2, icon 3 and title 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MapCellItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable local fields is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // icon and titleText were assigned by the base constructor, so only their tags are cleared
        // here.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkedBadge = (cn.wandersnail.widget.textview.RoundTextView) bindings[1];
        this.checkedBadge.setTag(null);
        this.uncheckedBadge = (cn.wandersnail.widget.textview.RoundTextView) bindings[2];
        this.uncheckedBadge.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits mean 0x1 item replaced and 0x2 full rebind; both lie inside the 0x3
                // mask, so either one redraws everything.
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
        // Only BR.item is accepted. Any other id is ignored and returns false.
        if (ltd.lemeng.mockmap.BR.item == variableId) {
            setItem((ltd.lemeng.mockmap.entity.MapCellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ltd.lemeng.mockmap.entity.MapCellItem Item) {
        // The field is set before the bit, so the pass that follows reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapCellItem item = mItem;
        String itemTitle = null;
        Drawable iconDrawable = null;
        int checkedBadgeVisibility = 0;
        int uncheckedBadgeVisibility = 0;
        int iconTintColor = 0;
        int titleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int itemType = 0;
            boolean itemChecked = false;
            // A null item leaves the title null, the type 0 and checked false. That shows the
            // unchecked badge, hides the checked badge, uses ic_point, and uses mapCellItemUncheck
            // for both tint and title color.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.type
                itemType = item.getType();
                // read item.checked
                itemChecked = item.getChecked();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemChecked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read (item.type) == (0)
            boolean itemTypeEquals0 = itemType == 0;
            // read item.checked ? View.VISIBLE : View.GONE
            checkedBadgeVisibility = itemChecked ? View.VISIBLE : View.GONE;
            // read item.checked ? View.GONE : View.VISIBLE
            uncheckedBadgeVisibility = itemChecked ? View.GONE : View.VISIBLE;
            // read item.checked ? @color/white : @color/mapCellItemUncheck
            iconTintColor = itemChecked ? ViewDataBinding.getColorFromResource(icon, R.color.white) : ViewDataBinding.getColorFromResource(icon, R.color.mapCellItemUncheck);
            // The title color uses the same pair as the icon tint: white when checked,
            // mapCellItemUncheck otherwise.
            titleTextColor = itemChecked ? ViewDataBinding.getColorFromResource(titleText, R.color.white) : ViewDataBinding.getColorFromResource(titleText, R.color.mapCellItemUncheck);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTypeEquals0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read item.type == 0 ? @drawable/ic_point : @drawable/ic_path
            iconDrawable = AppCompatResources.getDrawable(icon.getContext(), itemTypeEquals0 ? R.drawable.ic_point : R.drawable.ic_path);
        }
        // The writes use the same 0x3 mask as the reads, so default locals are never applied on a
        // pass that skipped the item.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            checkedBadge.setVisibility(checkedBadgeVisibility);
            uncheckedBadge.setVisibility(uncheckedBadgeVisibility);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // setImageTintList needs API 21. On older builds the tint is skipped and the icon
            // shows its drawable untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
