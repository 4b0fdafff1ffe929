// Stand-in for the payment services (WeChat Pay, Alipay, the H5 cashier): takes no money and answers unpaid.
package com.github.authpay.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public final class PayService {
    public interface Callback {
        /**
         * Called on the main thread. paid is false when the payment was cancelled or failed.
         */
        void onResult(boolean paid, String msg);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static boolean testAnswerPaid = false;

    private PayService() {
    }

    /**
     * For tests only: makes the following payments answer paid. Nothing in the app calls it.
     */
    public static void setTestAnswerPaid(boolean paid) {
        testAnswerPaid = paid;
    }

    /**
     * Pays the order with the method; h5WebView is where the H5 cashier would open.
     */
    public static void pay(Activity activity, int method, String orderNo, double amount, boolean testOnly,
                           WebView h5WebView, Callback callback) {
        final boolean paid = testAnswerPaid;
        handler.post(() -> callback.onResult(paid, paid ? "支付成功" : "支付已取消"));
    }
}
