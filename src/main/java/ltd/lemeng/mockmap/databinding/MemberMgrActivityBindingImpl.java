/*
 * Binds member_mgr_activity by showing or hiding a progress bar from the view model's loading
 * LiveData, and manages the included title bar binding. The constructor maps five slots, puts the
 * title_view include in slot 2 and registers its binding as a child. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to that child, and executeBindings ends by
 * running the child's bindings. Dirty bits track the loading value, the title binding, the view
 * model and a full refresh.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import ltd.lemeng.mockmap.R;

public class MemberMgrActivityBindingImpl extends MemberMgrActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for five slots. The include under root index 0 is tagged title_view, goes to slot
        // 2 and is inflated from R.layout.title_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {2},
            new int[] {R.layout.title_view});
        // Slots 3 and 4 hold views without expressions. Slot 0 is the root and slot 1 the progress
        // bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvAdd, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar loadingView;

    public MemberMgrActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberMgrActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: onFieldChange maps id 0 to viewModel.loading and id 1 to the
        // title binding.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ltd.lemeng.mockmap.databinding.TitleViewBinding) bindings[2]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (android.widget.ProgressBar) bindings[1];
        this.loadingView.setTag(null);
        // Marks this binding as the container of the title binding. The title binding's rebinds
        // are then run from here through executeBindingsOn.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 3 (0x8), which lies inside 0xd. Invalidating the child as well makes the next
     * pass refresh the title bar too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Counts as pending if either this binding or the title binding still has work to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((ltd.lemeng.mockmap.ui.mockmap.member.MemberMgrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 2 (0x4), which lies inside 0xd, so the next pass rereads loading from the new
     * model and moves the observer to it.
     */
    @Override
    public void setViewModel(@Nullable ltd.lemeng.mockmap.ui.mockmap.member.MemberMgrViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Gives the title binding the same lifecycle owner, so LiveData inside the title bar is
     * observed under the same owner as loading.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleView((ltd.lemeng.mockmap.databinding.TitleViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 (0x1) on a BR._all change, which sends the next pass into the visibility block.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2). No view update in executeBindings tests that bit, so its effect is to
     * schedule a pass that ends in executeBindingsOn(titleView).
     */
    private boolean onChangeTitleView(ltd.lemeng.mockmap.databinding.TitleViewBinding TitleView, int fieldId) {
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0xd means flags 0, 2 and 3 (loading, view model, full refresh). Example: loading set to true
     * gives dirtyFlags 0x1; loading is reread, safeUnbox returns true and the progress bar becomes
     * VISIBLE. A null value unboxes to false and hides the bar with GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        int loadingVisibility = 0;
        boolean isLoading = false;
        ltd.lemeng.mockmap.ui.mockmap.member.MemberMgrViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                // Registering null when there is no model removes the observer from a previous
                // model's loading LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            // Bits 0x10 and 0x20 record which branch of the visibility expression was taken. They
            // exist only in the local copy, and nothing later in this method reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value) ? View.VISIBLE : View.GONE
                loadingVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This uses the same 0xd mask as the read block, so loadingVisibility is always computed
        // before it is applied.
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingView.setVisibility(loadingVisibility);
        }
        // Always runs the title binding's pending work last, whichever bits were set here.
        executeBindingsOn(titleView);
    }
    /**
     * Starts all ones until the constructor's invalidateAll narrows the mask to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): titleView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
