package galbedex.lib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * A BaseSimpleBindingFragment with a view model of getViewModelClass(), set on the binding as its
 * viewModel variable and observing this fragment's lifecycle.
 */
abstract class BaseBindingFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseSimpleBindingFragment<B>() {
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onCreateView, so the view model exists when the binding
        // gets it.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        // It observes the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This is set again on every new view, because binding is replaced in each onCreateView.
        binding.setVariable(BaseBindingActivity.BR_VIEW_MODEL, viewModel)
        return view
    }
}
