/*
 * Lets the user cancel their VIP order and get a refund through the server. When the view is
 * built, AppUtils.canRefund decides whether the reason box and button are shown. The button asks
 * for confirmation, then sends the trimmed reason through the API's refund call behind a loading
 * dialog. A failure is shown as a toast; a success shows a dialog that can't be cancelled and
 * closes the host activity.
 */
package galbedex.lib.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import cn.wandersnail.commons.util.ToastUtils
import galbedex.lib.MKMP
import galbedex.lib.R
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.LoadingDialog
import galbedex.lib.utils.AppUtils

/**
 * Refunds the user's VIP order through the server, when AppUtils.canRefund allows it.
 */
class RefundFragment : Fragment() {
    /**
     * Created on first use, so requireActivity is called only when a refund starts, after the
     * fragment is attached.
     */
    private val loadDialog by lazy { LoadingDialog(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.basemodule_refund_fragment, container, false)
        val tvTips = view.findViewById<TextView>(R.id.tvRefundTips)
        val etReason = view.findViewById<EditText>(R.id.etRefundReason)
        val btnRefund = view.findViewById<View>(R.id.btnRefund)
        // With nothing to refund, the reason box and button are hidden, so refund can't be reached
        // from this screen.
        if (AppUtils.canRefund(null)) {
            tvTips.text = "退订后会员服务立即失效，支付金额将原路退回。"
        } else {
            tvTips.text = "当前没有可退订的服务"
            etReason.visibility = View.GONE
            btnRefund.visibility = View.GONE
        }
        btnRefund.setOnClickListener {
            AlertDialog.Builder(requireActivity())
                .setMessage("确定退订会员服务吗？")
                .setPositiveButton("退订") { _, _ -> refund(etReason.text.toString().trim()) }
                .setNegativeButton("取消", null)
                .show()
        }
        return view
    }

    /**
     * An empty reason is still sent; no check is made here.
     */
    private fun refund(reason: String) {
        loadDialog.setText("请稍候...")
        loadDialog.show()
        MKMP.getInstance().api().refund(reason, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                if (!success) {
                    loadDialog.dismiss()
                    ToastUtils.show("退订失败：$msg")
                    return
                }
                // The saved login already has the VIP time taken off
                loadDialog.dismiss()
                // The answer may come after the fragment has left its activity; then no dialog is
                // shown.
                val act = activity ?: return
                AlertDialog.Builder(act)
                    .setMessage("退订成功，支付金额将原路退回。")
                    .setPositiveButton("确定") { _, _ -> act.finish() }
                    .setCancelable(false)
                    .show()
            }
        })
    }
}
