package com.github.authpay.pay

import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import galbedex.lib.entity.EventObserver
import galbedex.lib.ui.BaseBindingActivity

/**
 * A pay page: loads the goods when goodsListLoadRequired(), shows the view model's loading text and
 * reports the pay result through onPaySuccess/onPayResultQueryFail.
 */
abstract class AbstractPayActivity<VM : AbstractPayViewModel, B : ViewDataBinding> : BaseBindingActivity<VM, B>() {

    open fun goodsListLoadRequired(): Boolean = false

    /**
     * Where the H5 cashier opens.
     */
    abstract fun getH5WebView(): WebView?

    abstract fun initViewModel()

    abstract fun onPaySuccess()

    /**
     * The payment went through but the server could not confirm it.
     */
    abstract fun onPayResultQueryFail()

    abstract fun showLoading(text: String)

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before viewModel is observed below, so a subclass can prepare it first.
        initViewModel()
        viewModel.loadingText.observe(this) {
            if (it == null) {
                dismissLoading()
            } else {
                showLoading(it)
            }
        }
        // An Event is handled only once, so a rotation does not report the pay result again.
        viewModel.payResult.observe(this, EventObserver<Boolean> {
            if (it) {
                onPaySuccess()
            } else {
                onPayResultQueryFail()
            }
        })
        // Runs after the observers are attached, so the load's loading text is shown.
        if (goodsListLoadRequired()) {
            viewModel.loadGoodsList()
        }
    }
}
