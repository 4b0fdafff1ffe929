/*
 * Collects a feedback text and an optional contact from the form and submits them through the MKMP
 * API, with a loading dialog shown while the request runs. The submit handler refuses content
 * under 10 characters with a toast. Otherwise it builds a Feedback, shows the dialog and lets the
 * SimpleRespCallback dismiss it. On success the callback closes the screen, and on failure it
 * shows the returned message.
 */
package ltd.lemeng.mockmap.ui.feedback

import cn.wandersnail.commons.util.ToastUtils
import android.os.Bundle


import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.FeedbackActivityBinding
import galbedex.lib.ui.LoadingDialog

import galbedex.lib.MKMP
import galbedex.lib.entity.Feedback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseSimpleBindingActivity

class FeedbackActivity : BaseSimpleBindingActivity<FeedbackActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.feedback_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.tvTitle.text = "建议反馈"
        binding.titleView.ivLeft.setOnClickListener { finish() }
        // One dialog is created per onCreate and shared by every submit click and its callback.
        val dialog = LoadingDialog(this)
        binding.btnSubmit.setOnClickListener {
            val content = binding.etContent.text?.toString() ?: ""
            // Length counts UTF-16 chars, so a 9-character text is refused and 10 characters pass;
            // null text becomes empty and is refused too.
            if (content.length < 10) {
                ToastUtils.show("输入的字数过少")
            } else {
                dialog.show()
                val feedback = Feedback()
                feedback.content = content
                // The contact is not checked and may be null or empty.
                feedback.contact = binding.etContact.text?.toString()
                MKMP.getInstance().api().submitFeedback(feedback, object : SimpleRespCallback() {
                    override fun onResponse(success: Boolean, code: Int, msg: String) {
                        // The dialog is dismissed before finish() so it is not left attached to a
                        // finishing activity; a refused submission stays on the screen.
                        dialog.dismiss()
                        if (success) {
                            ToastUtils.show("提交成功")
                            finish()
                        } else {
                            ToastUtils.show(msg)
                        }
                    }
                })
            }
        }
    }
}
