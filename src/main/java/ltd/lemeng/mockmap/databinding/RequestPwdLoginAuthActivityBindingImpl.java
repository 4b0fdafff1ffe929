/*
 * Binds the password-login authorisation screen to a RequestPwdLoginAuthViewModel. It watches the
 * view model's qrCodeContent LiveData and shows tvHint only when that content is an empty,
 * non-null string, and it binds an included title layout alongside. setViewModel, the LiveData
 * change callbacks and invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock and recomputes only
 * what they cover. The included titleView binding is invalidated, checked for pending work and
 * executed together with this one, and it gets the same lifecycle owner.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.View;

import ltd.lemeng.mockmap.R;

public class RequestPwdLoginAuthActivityBindingImpl extends RequestPwdLoginAuthActivityBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count passed to mapBindings; slot 0, the root, holds one
        // include of title_view, whose binding lands in slot 2 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {2},
            new int[] {R.layout.title_view});
        // Views with ids but no expressions, mapped to their slots: ivQrCode to 3 and tvHint's
        // neighbour tvTips to 4; tvHint in slot 1 is found through its tag instead, which is why
        // the constructor clears that tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivQrCode, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RequestPwdLoginAuthActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 5-slot array of views and the
        // include binding, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RequestPwdLoginAuthActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the qrCodeContent LiveData and id
        // 1 for titleView, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ltd.lemeng.mockmap.databinding.TitleViewBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings read once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so it follows this binding's rebind cycle.
        setContainedBinding(this.titleView);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags so the first executeBindings computes every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; it lies in the 0xd mask (0x1 | 0x4 | 0x8) that
                // executeBindings tests, so it alone forces the hint visibility to be recomputed.
                mDirtyFlags = 0x8L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any unprocessed bit here or any pending work in the included
            // title binding.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (ltd.lemeng.mockmap.BR.viewModel == variableId) {
            setViewModel((ltd.lemeng.mockmap.ui.login.RequestPwdLoginAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ltd.lemeng.mockmap.ui.login.RequestPwdLoginAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model; it is in the 0xd mask, so the next pass re-reads
            // qrCodeContent from the new instance, or from none when it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ltd.lemeng.mockmap.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQrCodeContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleView((ltd.lemeng.mockmap.databinding.TitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrCodeContent(androidx.lifecycle.MutableLiveData<java.lang.String> QrCodeContent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // triggers no rebind.
        if (fieldId == ltd.lemeng.mockmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(ltd.lemeng.mockmap.databinding.TitleViewBinding TitleView, int fieldId) {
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
            // Copying and zeroing the flags in one locked step means changes arriving during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qrCodeContentValueNotNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> qrCodeContent = null;
        boolean qrCodeContentValueNotNullTvHintVisibility = false;
        ltd.lemeng.mockmap.ui.login.RequestPwdLoginAuthViewModel viewModel = mViewModel;
        int tvHintVisibilityViewGONEViewVISIBLE = 0;
        boolean qrCodeContentValueNotNullJavaLangStringNullLength = false;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.qrCodeContent
                    qrCodeContent = viewModel.getQrCodeContent();
                }
                // Called even when qrCodeContent is null, which unregisters local field 0;
                // otherwise this binding observes the LiveData under that id.
                updateLiveDataRegistration(0, qrCodeContent);


                if (qrCodeContent != null) {
                    // read viewModel.qrCodeContent.getValue()
                    qrCodeContentValueNotNull = qrCodeContent.getValue();
                }


                // Bits 0x20 and 0x10 record which side of the null test holds, so the isEmpty call
                // below runs only for a non-null value.
                qrCodeContentValueNotNullTvHintVisibility = (qrCodeContentValueNotNull) != (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(qrCodeContentValueNotNullTvHintVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0 && qrCodeContentValueNotNull != null) {

                // read viewModel.qrCodeContent.getValue().isEmpty()
                qrCodeContentValueNotNullJavaLangStringNullLength = qrCodeContentValueNotNull.isEmpty();
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.qrCodeContent.getValue() != null ? viewModel.qrCodeContent.getValue().isEmpty() : false
                if (!qrCodeContentValueNotNullTvHintVisibility) {
                    qrCodeContentValueNotNullJavaLangStringNullLength = false;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(qrCodeContentValueNotNullJavaLangStringNullLength) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the hint is only shown for an empty, non-null QR code content
                tvHintVisibilityViewGONEViewVISIBLE = ((qrCodeContentValueNotNullJavaLangStringNullLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked cases: content "" gives VISIBLE, while "abc", a null value or a null view model
        // give GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvHint.setVisibility(tvHintVisibilityViewGONEViewVISIBLE);
        }
        // Runs the included title binding's pending work in the same pass, after this binding's
        // own views.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrCodeContent
        flag 1 (0x2L): titleView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.qrCodeContent.getValue() != null ? viewModel.qrCodeContent.getValue().isEmpty() : false
        flag 5 (0x20L): viewModel.qrCodeContent.getValue() != null ? viewModel.qrCodeContent.getValue().isEmpty() : false
        flag 6 (0x40L): isEmpty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
