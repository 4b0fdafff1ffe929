/*
 * Binds the mark-point screen to a MarkPointViewModel. The view model's title, description and
 * address LiveData strings flow into etTitle, descriptionView and addressView. Edits in the two
 * edit texts flow back into title and description through inverse listeners. Clicks on the five
 * colour frames go through ClickCallback objects into _internalCallbackOnClick, which calls
 * selectColor with an index from 0 to 4. The mDirtyFlags bit mask, guarded by the instance lock,
 * records what changed: setters, invalidateAll and the LiveData callbacks set bits, and
 * executeBindings takes the mask, clears it and refreshes only the views whose bits are set.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ltd.lemeng.mockmap.R;

public class MarkPointActivityBindingImpl extends MarkPointActivityBinding implements ltd.lemeng.mockmap.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 9 to 22 of the bindings
        // array. Slots 0 to 8 hold the root and the bound views, which gives the 23 slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvSave, 12);
        sViewsWithIds.put(R.id.layoutAddress, 13);
        sViewsWithIds.put(R.id.tvSelectAddr, 14);
        sViewsWithIds.put(R.id.labelTitle, 15);
        sViewsWithIds.put(R.id.labelColor, 16);
        sViewsWithIds.put(R.id.tvColor1, 17);
        sViewsWithIds.put(R.id.tvColor2, 18);
        sViewsWithIds.put(R.id.tvColor3, 19);
        sViewsWithIds.put(R.id.tvColor4, 20);
        sViewsWithIds.put(R.id.tvColor5, 21);
        sViewsWithIds.put(R.id.labelDesc, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    /**
     * Slot 1. It is filled one way from viewModel.address, and no listener writes its text back.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView addressView;
    /**
     * Slot 8. It is two-way bound to viewModel.description through descriptionListener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText descriptionView;
    /**
     * Each click listener is a ClickCallback that carries a source id from 1 to 5 and reports back
     * to _internalCallbackOnClick on this binding. They are created once in the constructor and
     * attached to the frames only when flag 4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener color4ClickListener;
    @Nullable
    private final android.view.View.OnClickListener color1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener color5ClickListener;
    @Nullable
    private final android.view.View.OnClickListener color3ClickListener;
    @Nullable
    private final android.view.View.OnClickListener color2ClickListener;
    // listeners
    private androidx.databinding.InverseBindingListener titleListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the etTitle text changes and stores the text in viewModel.title. It does
        // nothing if the view model or its title LiveData is null. The stored value sets flag 0
        // through onChangeViewModelTitle, and the rebind calls setText on etTitle again;
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // keeps this round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.value
            //         is viewModel.title.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel
            ltd.lemeng.mockmap.ui.mockmap.point.MarkPointViewModel viewModel = mViewModel;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.title != null
            boolean viewModelTitleNotNull = false;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleNotNull = (viewModelTitle) != (null);
                if (viewModelTitleNotNull) {




                    // MutableLiveData.setValue must run on the main thread, and text watcher
                    // callbacks are delivered there.
                    viewModelTitle.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener descriptionListener = new androidx.databinding.InverseBindingListener() {
        // Does the same round trip as titleListener, but for descriptionView and
        // viewModel.description, which comes back as flag 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.value
            //         is viewModel.description.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.description != null
            boolean viewModelDescriptionNotNull = false;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel
            ltd.lemeng.mockmap.ui.mockmap.point.MarkPointViewModel viewModel = mViewModel;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionNotNull = (viewModelDescription) != (null);
                if (viewModelDescriptionNotNull) {




                    viewModelDescription.setValue(((java.lang.String) (text)));
                }
            }
        }
    };

    public MarkPointActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 23-slot array. Tagged bound views go to
        // their tagged slot, and the views listed in sViewsWithIds go to their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MarkPointActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields: the LiveData registration ids 0, 1 and 2 used for
        // title, description and address. The slot indexes cast here must agree with sViewsWithIds
        // and with the slots the layout assigns to the bound views.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[17]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[18]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[19]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[20]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clearing each tag removes the binding marker that mapBindings read from that view.
        this.frameColor1.setTag(null);
        this.frameColor2.setTag(null);
        this.frameColor3.setTag(null);
        this.frameColor4.setTag(null);
        this.frameColor5.setTag(null);
        this.etTitle.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.addressView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.addressView.setTag(null);
        this.descriptionView = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
        this.descriptionView.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        color4ClickListener = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 4);
        // The int given to each ClickCallback is the source id that _internalCallbackOnClick
        // switches on. Id n leads to selectColor(n - 1).
        color1ClickListener = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 1);
        color5ClickListener = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 5);
        color3ClickListener = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 3);
        color2ClickListener = new ltd.lemeng.mockmap.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10) instead of all bits. Every mask tested in executeBindings (0x1f,
     * 0x19, 0x1a, 0x1c and 0x10) contains 0x10. That one bit therefore refreshes all three text
     * views and attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set; executeBindings clears the whole mask at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A generic setter keyed by BR id. It returns false for any id other than viewModel, so the
     * caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((ltd.lemeng.mockmap.ui.mockmap.point.MarkPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which lies inside 0x19, 0x1a and 0x1c. On the next pass all three
     * LiveData are read from the new model and their observers move to the new instances. It also
     * notifies listeners of the viewModel property before scheduling the rebind.
     */
    @Override
    public void setViewModel(@Nullable ltd.lemeng.mockmap.ui.mockmap.point.MarkPointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the id that executeBindings passed to updateLiveDataRegistration: 0 for
     * title, 1 for description, 2 for address. Returning true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with BR._all as fieldId. Only then is flag 0 set and the change
     * accepted.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), which selects the description block in executeBindings.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4), which selects the address block in executeBindings.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by source id: id 1 calls selectColor(0) and so on up to id 5, which calls
     * selectColor(4). A click on frameColor3 (id 3) therefore selects index 2. Clicks made before
     * a view model is set do nothing, and so does an unknown id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ltd.lemeng.mockmap.ui.mockmap.point.MarkPointViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.selectColor(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ltd.lemeng.mockmap.ui.mockmap.point.MarkPointViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.selectColor(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ltd.lemeng.mockmap.ui.mockmap.point.MarkPointViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.selectColor(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ltd.lemeng.mockmap.ui.mockmap.point.MarkPointViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.selectColor(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ltd.lemeng.mockmap.ui.mockmap.point.MarkPointViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.selectColor(4);
                }
                break;
            }
        }
    }

    /**
     * The mask is copied and cleared under the lock. A change that arrives while this method runs
     * sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressValue = null;
        ltd.lemeng.mockmap.ui.mockmap.point.MarkPointViewModel viewModel = mViewModel;

        // 0x1f covers flags 0 to 4; if none of them is set, no view model value is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means flags 0, 3 and 4. Example: a title change alone gives dirtyFlags 0x1, so
            // only this block and the etTitle setText below run, and the description and address
            // are not touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                // Registers even when viewModelTitle is null. Registering null removes any
                // observer still attached to a previous model's title LiveData.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.value
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                // Registers id 1 in the same way, so a replaced or null description LiveData stops
                // being observed.
                updateLiveDataRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.value
                    viewModelDescriptionValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                // Registers id 2 for the address LiveData, under the same rule as title and
                // description.
                updateLiveDataRegistration(2, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.value
                    viewModelAddressValue = viewModelAddress.getValue();
                }
            }
        }
        // Flag 4 is set only by invalidateAll. Listeners and text watchers are attached on full
        // refreshes, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.frameColor1.setOnClickListener(color1ClickListener);
            this.frameColor2.setOnClickListener(color2ClickListener);
            this.frameColor3.setOnClickListener(color3ClickListener);
            this.frameColor4.setOnClickListener(color4ClickListener);
            this.frameColor5.setOnClickListener(color5ClickListener);
            // Only the inverse listener is given, and the three null callbacks leave the watcher
            // with one job: forwarding each edit to titleListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This uses the same mask as the read block above, so viewModelTitleValue is always
            // fresh when it is written. It may be null if the model or the LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelAddressValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDescriptionValue);
        }
    }
    /**
     * Field initializers run after the super constructor returns, so this all-ones value holds
     * only until invalidateAll in the constructor replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
