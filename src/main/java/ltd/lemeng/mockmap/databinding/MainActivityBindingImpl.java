/*
 * Binds a four-tab main screen to a MainViewModel. Each tab's icon and label color follow the view
 * model's checked-index LiveData, tab2's label text follows a show-mock-location LiveData, and a
 * click on a tab layout calls the view model's check method. setViewModel, invalidateAll and the
 * LiveData callbacks in onFieldChange each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and writes only the views whose mask matches.
 * Clicks come back through ClickCallback objects into _internalCallbackOnClick, each carrying a
 * source id from 1 to 4.
 */
package ltd.lemeng.mockmap.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.main.MainViewModel;

/**
 * Implementing ClickCallbackListener lets one method, _internalCallbackOnClick, serve all four tab
 * listeners, told apart by source id.
 */
public class MainActivityBindingImpl extends MainActivityBinding implements ltd.lemeng.mockmap.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by resource id, not by tag. layoutBottom
        // lands in slot 13 and container in slot 14 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutBottom, 13);
        sViewsWithIds.put(R.id.container, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout tab0Layout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView tab0Icon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tab0Label;
    @NonNull
    private final android.widget.LinearLayout tab1Layout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView tab1Icon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tab1Label;
    @NonNull
    private final android.widget.LinearLayout tab2Layout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView tab2Icon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tab2Label;
    @NonNull
    private final android.widget.LinearLayout tab3Layout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView tab3Icon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tab3Label;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener tab1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener tab0ClickListener;
    @Nullable
    private final android.view.View.OnClickListener tab3ClickListener;
    @Nullable
    private final android.view.View.OnClickListener tab2ClickListener;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 15 slots: 0 to 12 for tagged views, plus 13 and 14 taken from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching LiveData registration slots 0
        // and 1 used in executeBindings and onFieldChange. Slots 14 and 13 are handed to the base
        // class as its container and layoutBottom views.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.tab0Layout = (android.widget.LinearLayout) bindings[1];
        this.tab0Layout.setTag(null);
        this.tab0Icon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.tab0Icon.setTag(null);
        this.tab0Label = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tab0Label.setTag(null);
        this.tab1Layout = (android.widget.LinearLayout) bindings[4];
        this.tab1Layout.setTag(null);
        this.tab1Icon = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.tab1Icon.setTag(null);
        this.tab1Label = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tab1Label.setTag(null);
        this.tab2Layout = (android.widget.LinearLayout) bindings[7];
        this.tab2Layout.setTag(null);
        this.tab2Icon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.tab2Icon.setTag(null);
        this.tab2Label = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tab2Label.setTag(null);
        this.tab3Layout = (android.widget.LinearLayout) bindings[10];
        this.tab3Layout.setTag(null);
        this.tab3Icon = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.tab3Icon.setTag(null);
        this.tab3Label = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.tab3Label.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // listeners
        tab1ClickListener = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 2);
        tab0ClickListener = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 1);
        tab3ClickListener = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 4);
        tab2ClickListener = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 3);
        // Must run after the listeners exist, because the first executeBindings attaches them
        // under the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits mean: 0x1 checked-index LiveData changed, 0x2 show-mock-location
                // LiveData changed, 0x4 view model replaced, 0x8 full rebind. Plain assignment
                // replaces any pending bits with 0x8 alone, which still passes both the 0xd and
                // 0xe masks, so every view is refreshed and the listeners are set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value; only
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. For any other id the value is ignored and false is
        // returned, so the caller learns this layout has no such variable.
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((ltd.lemeng.mockmap.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ltd.lemeng.mockmap.ui.main.MainViewModel ViewModel) {
        // The field is written before the bit is set, so the next pass reads the new view model.
        // Bit 0x4 passes both masks, so both LiveData registrations are redone against it, or
        // dropped when it is null. The click listeners are not reset; they read mViewModel when a
        // click happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the checked-index
        // LiveData and 1 is the show-mock-location LiveData. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onCheckedIndexChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onShowMockLocationChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedIndexChanged(androidx.lifecycle.MutableLiveData<Integer> CheckedIndex, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. Returning true tells the base class a
        // rebind is needed; false leaves it idle.
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowMockLocationChanged(androidx.lifecycle.MutableLiveData<Boolean> ShowMockLocation, int fieldId) {
        // Same rule as the checked-index handler, but this one sets the 0x2 bit.
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set while the bindings run
            // lands in the cleared field and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelCheckedIndex = null;
        LiveData<Boolean> viewModelShowMockLocation = null;
        Drawable tab0IconDrawable = null;
        Drawable tab1IconDrawable = null;
        Drawable tab2IconDrawable = null;
        Drawable tab3IconDrawable = null;
        int tab0LabelColor = 0;
        int tab1LabelColor = 0;
        int tab2LabelColor = 0;
        int tab3LabelColor = 0;
        String tab2LabelText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The mask 0xd is 0x1 | 0x4 | 0x8. Tab visuals are recomputed when the checked index
            // changes, the view model is replaced or a full rebind runs, but not when only
            // show-mock-location changes.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.CheckedIndex
                    viewModelCheckedIndex = viewModel.getCheckedIndex();
                }
                // Registers the LiveData in slot 0 so its changes reach onFieldChange. Passing
                // null, when there is no view model, drops any earlier registration.
                updateLiveDataRegistration(0, viewModelCheckedIndex);

                // read safeUnbox(viewModel.CheckedIndex.getValue())
                int checkedIndex = ViewDataBinding.safeUnbox(viewModelCheckedIndex != null ? viewModelCheckedIndex.getValue() : null);
                // safeUnbox turns a null view model, LiveData or value into 0. In those cases only
                // checkedIndexEquals0 is true, so only the tab2 views get the checked look.
                boolean checkedIndexEquals2 = checkedIndex == 2;
                boolean checkedIndexEquals3 = checkedIndex == 3;
                boolean checkedIndexEquals0 = checkedIndex == 0;
                boolean checkedIndexEquals1 = checkedIndex == 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (checkedIndexEquals2) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (checkedIndexEquals3) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (checkedIndexEquals0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (checkedIndexEquals1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                // checked index 2: tab1 views
                tab1IconDrawable = AppCompatResources.getDrawable(tab1Icon.getContext(), checkedIndexEquals2 ? R.drawable.tab_1_checked : R.drawable.tab_1);
                // Each tab picks between its checked and plain drawable, and between
                // tabCheckedTextColor and tabUncheckTextColor. For example, index 2 gives tab1
                // tab_1_checked and the checked color, while tab0, tab2 and tab3 get their plain
                // drawable and the unchecked color. An index outside 0 to 3 leaves every tab
                // unchecked.
                tab1LabelColor = checkedIndexEquals2 ? ViewDataBinding.getColorFromResource(tab1Label, R.color.tabCheckedTextColor) : ViewDataBinding.getColorFromResource(tab1Label, R.color.tabUncheckTextColor);
                // checked index 3: tab3 views
                tab3IconDrawable = AppCompatResources.getDrawable(tab3Icon.getContext(), checkedIndexEquals3 ? R.drawable.tab_3_checked : R.drawable.tab_3);
                tab3LabelColor = checkedIndexEquals3 ? ViewDataBinding.getColorFromResource(tab3Label, R.color.tabCheckedTextColor) : ViewDataBinding.getColorFromResource(tab3Label, R.color.tabUncheckTextColor);
                // checked index 0: tab2 views
                tab2IconDrawable = AppCompatResources.getDrawable(tab2Icon.getContext(), checkedIndexEquals0 ? R.drawable.tab_2_checked : R.drawable.tab_2);
                tab2LabelColor = checkedIndexEquals0 ? ViewDataBinding.getColorFromResource(tab2Label, R.color.tabCheckedTextColor) : ViewDataBinding.getColorFromResource(tab2Label, R.color.tabUncheckTextColor);
                // checked index 1: tab0 views
                tab0LabelColor = checkedIndexEquals1 ? ViewDataBinding.getColorFromResource(tab0Label, R.color.tabCheckedTextColor) : ViewDataBinding.getColorFromResource(tab0Label, R.color.tabUncheckTextColor);
                // Same pattern as the other tabs, written as if/else: tab_0_checked is used only
                // when the index is 1.
                if (checkedIndexEquals1) {
                    tab0IconDrawable = AppCompatResources.getDrawable(tab0Icon.getContext(), R.drawable.tab_0_checked);
                }
                else {
                    tab0IconDrawable = AppCompatResources.getDrawable(tab0Icon.getContext(), R.drawable.tab_0);
                }
            }

            // The mask 0xe is 0x2 | 0x4 | 0x8, so the label text is recomputed on a
            // show-mock-location change, a view model swap or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.ShowMockLocation
                    viewModelShowMockLocation = viewModel.getShowMockLocation();
                }
                // Slot 1 routes this LiveData's changes to onShowMockLocationChanged; null drops
                // the registration.
                updateLiveDataRegistration(1, viewModelShowMockLocation);

                // read safeUnbox(viewModel.ShowMockLocation.getValue())
                boolean showMockLocation = ViewDataBinding.safeUnbox(viewModelShowMockLocation != null ? viewModelShowMockLocation.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (showMockLocation) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // A null view model, LiveData or value unboxes to false, so the second of the two
                // fixed strings is shown.
                tab2LabelText = showMockLocation ? "\u6a21\u62df\u5b9a\u4f4d" : "\u5b9e\u65f6\u4f4d\u7f6e";
            }
        }
        // Listeners are set only on a full rebind: the first pass after construction or an
        // explicit invalidateAll. Replacing the view model does not reach this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tab0Layout.setOnClickListener(tab0ClickListener);
            this.tab3Layout.setOnClickListener(tab3ClickListener);
            this.tab1Layout.setOnClickListener(tab1ClickListener);
            this.tab2Layout.setOnClickListener(tab2ClickListener);
        }
        // The writes use the same mask as the computation above. When that block was skipped, the
        // locals still hold null or 0 and must not be applied.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tab3Icon, tab3IconDrawable);
            this.tab3Label.setTextColor(tab3LabelColor);
            ImageViewBindingAdapter.setImageDrawable(this.tab2Icon, tab2IconDrawable);
            this.tab2Label.setTextColor(tab2LabelColor);
            ImageViewBindingAdapter.setImageDrawable(this.tab0Icon, tab0IconDrawable);
            this.tab0Label.setTextColor(tab0LabelColor);
            ImageViewBindingAdapter.setImageDrawable(this.tab1Icon, tab1IconDrawable);
            this.tab1Label.setTextColor(tab1LabelColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // tab2Label's text and its color sit under different masks, so one can change in a
            // pass where the other does not.
            TextViewBindingAdapter.setText(this.tab2Label, tab2LabelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ltd.lemeng.mockmap.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each source id calls check with its id minus one: 1→0, 2→1, 3→2, 4→3. mViewModel is read
        // once into a local, so a concurrent setViewModel cannot swap it mid-call. A null view
        // model makes the click do nothing, and any other id falls through the switch.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.check(0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.check(1);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.check(2);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.check(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
