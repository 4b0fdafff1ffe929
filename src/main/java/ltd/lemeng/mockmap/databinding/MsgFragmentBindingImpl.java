/*
 * Shows the message screen's loading and empty states from a MsgViewModel. setViewModel stores the
 * model and flags it. LiveData changes arrive through onFieldChange, which routes slot 0 (loading)
 * and slot 1 (messages) to handlers that set their dirty bits. executeBindings then reads those
 * values, registers the binding as observer of each LiveData it reads, and sets the progress bar
 * and empty-text visibility. All steps share mDirtyFlags, which is read and written under a lock
 * on the binding.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.ui.msg.MsgViewModel;

public class MsgFragmentBindingImpl extends MsgFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id; the other three views are bound and take indices 0
        // to 2.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView emptyText;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public MsgFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private MsgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData observer slots used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.emptyText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, replacing the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x8L;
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
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            // Any other variable id returns false, telling the caller the layout has no such
            // variable.
            setViewModel((MsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MsgViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for loading and 1
        // for messages. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onMessagesChanged((androidx.lifecycle.MutableLiveData<java.util.List<galbedex.lib.entity.Msg>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the loading bit and returns true, which lets
        // the base class schedule a rebind.
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessagesChanged(androidx.lifecycle.MutableLiveData<java.util.List<galbedex.lib.entity.Msg>> ViewModelMessages, int fieldId) {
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
        int emptyTextVisibility = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        java.util.List<galbedex.lib.entity.Msg> viewModelMessagesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<galbedex.lib.entity.Msg>> viewModelMessages = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelMessagesGetValueIsEmpty = false;
        boolean viewModelMessagesNotEmpty = false;
        int progressBarVisibility = 0;
        boolean hideEmptyText = true;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a LiveData change during binding
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgViewModel viewModel = this.viewModel;


        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Registering even when viewModelLoading is null drops any observer left on a previous
            // model's loading LiveData.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }
            // read safeUnbox(viewModel.loading.getValue())
            safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

            if ((dirtyFlags & 0xfL) != 0) {
                // Bit 0x10 records that loading is false and gates the messages read below; bit
                // 0x20 records that it is true.
                if(safeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                progressBarVisibility = ((safeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // messages are only read while not loading
        if ((dirtyFlags & 0x10L) != 0) {


                // Messages are read and observed only when loading is false; while loading, the
                // slot 1 registration is left as it was.
                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.getMessages();
                }
            updateLiveDataRegistration(1, viewModelMessages);


            // A null list counts as not empty, so with no messages value the empty text stays
            // hidden.
            if (viewModelMessages != null) {
                // read viewModel.messages.getValue()
                viewModelMessagesGetValue = viewModelMessages.getValue();
            }


            // read viewModel.messages.getValue().isEmpty()
            viewModelMessagesGetValueIsEmpty = (viewModelMessagesGetValue != null) ? viewModelMessagesGetValue.isEmpty() : false;
            // read !viewModel.messages.getValue().isEmpty()
            viewModelMessagesNotEmpty = !viewModelMessagesGetValueIsEmpty;
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // While loading, hideEmptyText keeps its true default. For example, loading false
                // and an empty list give notEmpty false, so the empty text becomes VISIBLE;
                // loading true hides it whatever the list holds.
                if (!safeUnboxViewModelLoadingGetValue) {
                    // read !viewModel.messages.getValue().isEmpty()
                    hideEmptyText = viewModelMessagesNotEmpty;
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(hideEmptyText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read hideEmptyText ? View.GONE : View.VISIBLE
                emptyTextVisibility = ((hideEmptyText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xd leaves out the messages bit, since a change to the message list alone cannot
        // change the progress bar.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The empty text depends on both LiveData values, so any of the four input bits updates
        // it.
        if ((dirtyFlags & 0xfL) != 0) {

            this.emptyText.setVisibility(emptyTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.messages
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.loading.getValue() is false
        flag 5 (0x20L): viewModel.loading.getValue() is true
        flag 6 (0x40L): progress bar hidden
        flag 7 (0x80L): progress bar shown
        flag 8 (0x100L): empty text shown
        flag 9 (0x200L): empty text hidden
    flag mapping end*/
}
