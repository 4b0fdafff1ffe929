package galbedex.lib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is the data-binding layout getLayoutId().
 */
abstract class BaseSimpleBindingFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Replaced in each onCreateView. Reading it before the first call throws.
     */
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    /**
     * False while the fragment is busy and its host should not be closed (e.g. on back).
     */
    open fun canDestroy(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the view to container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view's lifecycle, so observing stops when the view is destroyed even though the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
