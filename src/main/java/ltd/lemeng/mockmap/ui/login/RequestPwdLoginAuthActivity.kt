/*
 * Shows a QR code that an account already signed in another way scans to let this device use
 * password login. The window is marked secure before setup. The code is built from the username
 * passed in the Intent, with a scaled logo in its centre. Its content is written to qrCodeContent
 * only after the image is shown, and the view model polls and expires that content. Tapping tvHint
 * builds a fresh code. When the view model reports authorisation, a dialog that cannot be
 * cancelled finishes the screen so the user can log in again.
 */
package ltd.lemeng.mockmap.ui.login

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.WindowManager
import cn.wandersnail.commons.util.BitmapUtils
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.commons.util.ToastUtils
import com.king.zxing.util.CodeUtils
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.RequestPwdLoginAuthActivityBinding
import galbedex.lib.entity.EventObserver
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.utils.AppUtils

/**
 * 申请密码登录授权界面
 */
class RequestPwdLoginAuthActivity :
    BaseBindingActivity<RequestPwdLoginAuthViewModel, RequestPwdLoginAuthActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE treats the window content as secure and blocks screenshots; it is set before
        // super.onCreate runs.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.titleView.ivLeft.setOnClickListener { onBackPressed() }
        binding.titleView.tvTitle.text = "申请密码登录权限"
        // The !! throws if the screen is started without the "username" extra.
        val username = intent.getStringExtra("username")!!
        binding.tvTips.text = "请使用已通过第三方登录方式登录的账号扫描二维码完成授权\n入口：打开${AppUtils.getAppName()}" +
                "-我的-授权密码登录设备\n\n二维码生成后1分钟内有效"
        // Regenerating replaces an expired code with a new request for the same username.
        binding.tvHint.setOnClickListener { refreshQrCode(username) }
        viewModel.onDevAuthed.observe(this, EventObserver {
            // Because the dialog cannot be cancelled, the user must press OK, which closes this
            // screen.
            AlertDialog.Builder(this)
                .setMessage("当前设备已获得使用密码登录权限，请重新登录")
                .setPositiveButton("确定") { _, _ ->
                    finish()
                }
                .setCancelable(false)
                .show()
        })
        refreshQrCode(username)
    }

    /**
     * 刷新二维码
     *
     * @param username 用户名
     */
    private fun refreshQrCode(username: String) {
        // Each failure path below shows a toast and returns, leaving the previous image and
        // qrCodeContent unchanged.
        val content = AppUtils.generatePwdLoginAuthRequest(username)
        if (content.isNullOrBlank()) {
            ToastUtils.show("二维码生成失败")
            return
        }
        val logo = BitmapFactory.decodeResource(resources, R.drawable.logo).run {
            // The logo is scaled by 0.18 of its own width, truncated: a 500 px wide logo gives
            // (500*0.18).toInt() = 90.
            BitmapUtils.scale(this, (this.width * 0.18).toInt())
        } ?: run {
            ToastUtils.show("二维码生成失败")
            return
        }
        // The QR side is 220 dp converted to pixels for this screen.
        val qrCodeBitmap = CodeUtils.createQRCode(content, UiUtils.dp2px(220f), logo) ?: let {
            ToastUtils.show("二维码生成失败")
            return
        }
        binding.ivQrCode.setImageBitmap(qrCodeBitmap)
        // Publishing the content last means the view model polls only a code that is actually on
        // screen.
        viewModel.qrCodeContent.value = content
    }

    override fun getLayoutId(): Int {
        return R.layout.request_pwd_login_auth_activity
    }

    override fun getViewModelClass(): Class<RequestPwdLoginAuthViewModel> {
        return RequestPwdLoginAuthViewModel::class.java
    }

}
