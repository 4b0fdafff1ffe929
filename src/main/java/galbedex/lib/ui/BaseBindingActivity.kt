package galbedex.lib.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * A BaseSimpleBindingActivity with a view model of getViewModelClass(), set on the binding as its
 * viewModel variable and observing this activity's lifecycle.
 */
abstract class BaseBindingActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseSimpleBindingActivity<B>() {
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same view model after a configuration change, so it
        // outlives this activity instance.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        // super.onCreate has already set binding.
        binding.setVariable(BR_VIEW_MODEL, viewModel)
        // Each new activity instance adds the view model as an observer of its own lifecycle.
        lifecycle.addObserver(viewModel)
    }

    companion object {
        // The BR id of the layouts' variable "viewModel" (ltd.lemeng.mockmap.BR.viewModel)
        internal const val BR_VIEW_MODEL = 13
    }
}
