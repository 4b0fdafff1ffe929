package com.github.authpay.pay

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.util.ToastUtils
import galbedex.lib.MKMP
import galbedex.lib.entity.AppGoods
import galbedex.lib.entity.Event
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel

/**
 * Goods from the server; placeOrderByAppGoods orders the checked one and pays it with a chosen
 * method, then asks the server whether the order is paid.
 */
abstract class AbstractPayViewModel : BaseViewModel() {
    val goods: MutableLiveData<List<AppGoods>> = MutableLiveData()
    /**
     * The loading text to show, null to hide it.
     */
    val loadingText = MutableLiveData<String?>()
    /**
     * true: the order is paid; false: the paid state could not be queried.
     */
    val payResult = MutableLiveData<Event<Boolean>>()

    abstract fun supportH5Pay(): Boolean

    abstract fun forceH5(): Boolean

    /**
     * Pay the original price instead of the current one.
     */
    abstract fun useOriginPrice(): Boolean

    /**
     * Payments are for testing only.
     */
    abstract fun testOnly(): Boolean

    fun loadGoodsList() {
        loadingText.value = "加载中..."
        MKMP.getInstance().api().getGoodsList(object : RespDataCallback<List<AppGoods>>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<AppGoods>?) {
                // Cleared before success is checked, so a failed load also hides the loading text.
                loadingText.value = null
                if (success) {
                    // A null list counts as empty, so goods then holds no items and nothing is
                    // checked.
                    val list = data ?: emptyList()
                    // The first one is chosen unless the server chose one
                    if (list.isNotEmpty() && list.none { it.checked == true }) {
                        list[0].checked = true
                    }
                    goods.value = list
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }

    /**
     * The methods the user can choose from, in PayMethod's values.
     */
    fun getPayMethods(): List<Int> {
        if (forceH5()) {
            return listOf(PayMethod.H5)
        }
        val list = ArrayList<Int>()
        // Only WeChat and Alipay are taken from the provider, each once, and H5 comes only from
        // supportH5Pay. With no provider the list is empty unless H5 is supported.
        MKMP.getInstance().provider?.supportPayMethods()?.forEach {
            if ((it == PayMethod.WX_PAY || it == PayMethod.ALI_PAY) && !list.contains(it)) {
                list.add(it)
            }
        }
        if (supportH5Pay()) {
            list.add(PayMethod.H5)
        }
        return list
    }

    fun placeOrderByAppGoods(activity: Activity) {
        val checked = goods.value?.firstOrNull { it.checked == true }
        // This covers no goods, none checked, and a checked item without an id. placeOrder relies
        // on the id being set.
        if (checked?.id == null) {
            ToastUtils.show("请选择商品")
            return
        }
        val methods = getPayMethods()
        when {
            methods.isEmpty() -> ToastUtils.show("暂无可用的支付方式")
            // With a single method the choice dialog is skipped.
            methods.size == 1 -> placeOrder(activity, checked, methods[0])
            else -> AlertDialog.Builder(activity)
                .setTitle("选择支付方式")
                .setItems(methods.map { PayMethod.getName(it) }.toTypedArray()) { _, which ->
                    placeOrder(activity, checked, methods[which])
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    private fun placeOrder(activity: Activity, goods: AppGoods, method: Int) {
        loadingText.value = "正在下单..."
        MKMP.getInstance().api().createOrder(goods.id!!, method, object : RespDataCallback<String>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: String?) {
                // An empty order number counts as a failed order, because queryOrderPaid needs it.
                if (!success || data.isNullOrEmpty()) {
                    loadingText.value = null
                    ToastUtils.show("下单失败：$msg")
                    return
                }
                // A missing price is paid as 0.0.
                val amount = (if (useOriginPrice()) goods.originPrice else goods.price) ?: 0.0
                // This is null when the activity is not an AbstractPayActivity.
                val webView = (activity as? AbstractPayActivity<*, *>)?.getH5WebView()
                PayService.pay(activity, method, data, amount, testOnly(), webView) { paid, payMsg ->
                    if (paid) {
                        // loadingText stays shown here, and queryOrderPaid replaces its text.
                        queryOrderPaid(data)
                    } else {
                        loadingText.value = null
                        ToastUtils.show(payMsg)
                    }
                }
            }
        })
    }

    private fun queryOrderPaid(orderNo: String) {
        loadingText.value = "正在查询支付结果..."
        MKMP.getInstance().api().queryOrderPaid(orderNo, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                // On success the saved login already has the new VIP expiry
                loadingText.value = null
                // false covers any failed query, even when the payment itself went through.
                payResult.value = Event(success)
            }
        })
    }
}
