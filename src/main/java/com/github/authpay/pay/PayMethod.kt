package com.github.authpay.pay

/**
 * Payment methods, as given to the server's createOrder and in InitDataProvider.supportPayMethods().
 */
object PayMethod {
    const val WX_PAY = 1
    const val ALI_PAY = 2
    const val H5 = 3

    fun getName(method: Int): String {
        return when (method) {
            WX_PAY -> "微信支付"
            ALI_PAY -> "支付宝"
            else -> "网页支付"
        }
    }
}
