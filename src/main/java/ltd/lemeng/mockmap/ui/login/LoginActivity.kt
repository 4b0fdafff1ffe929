/*
 * Runs the login screen, where an agreement checkbox must be ticked before WeChat login or the
 * other-login chooser can be used. onCreate reads each platform's app key from the app info and
 * creates an SDK helper only for the keys that are not blank. It then wires one shared
 * LoginCallback, one shared backend RespDataCallback and one LoadingDialog to those helpers. A
 * successful SDK authorization is exchanged with the backend for a session. A user whose username
 * passes the phone check goes to the main screen, and any other user is sent to bind a phone.
 * onActivityResult and onDestroy pass lifecycle events on to the helpers.
 */
package ltd.lemeng.mockmap.ui.login

import cn.wandersnail.commons.util.ToastUtils
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.app.AlertDialog


import com.github.authpay.auth.DouYinLogin
import com.github.authpay.auth.LoginCallback
import com.github.authpay.auth.QQLogin
import com.github.authpay.auth.WXLogin

import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.LoginActivityBinding
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.utis.JumpUtils

import galbedex.lib.MKMP
import galbedex.lib.entity.DouYinLoginReq
import galbedex.lib.entity.LoginResp
import galbedex.lib.entity.OpenPlatformUserInfo
import galbedex.lib.entity.PwdLoginAuthedDevInfo
import galbedex.lib.entity.TencentLoginReq
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.ui.text.NoUnderLineClickableSpan
import galbedex.lib.utils.AppUtils

class LoginActivity : BaseSimpleBindingActivity<LoginActivityBinding>() {
    /**
     * Each helper stays null when its platform key is missing or blank, and the click handlers
     * treat null as an unavailable login method.
     */
    private var wxLogin: WXLogin? = null
    private var qqLogin: QQLogin? = null
    private var dyLogin: DouYinLogin? = null

    /**
     * The whole label toggles the checkbox, while the two keyword ranges open the agreement and
     * policy pages, which is why LinkMovementMethod is installed at the end.
     */
    private fun handleAgreeText() {
        binding.tvAgreement.setOnClickListener {
            binding.cbAgree.isChecked = !binding.cbAgree.isChecked
        }
        val textStr = "我已阅读并同意隐私政策和用户协议"
        val text = SpannableStringBuilder()
        text.append(textStr)
        val agreementSpan: ClickableSpan = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWebView(this@LoginActivity, AppUtils.getAgreementUrl(), "用户协议")
            }
        }
        val policySpan: ClickableSpan = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWebView(this@LoginActivity, AppUtils.getPolicyUrl(), "隐私政策")
            }
        }
        // The span length 4 is the length of each keyword, so each keyword must stay in textStr.
        // In this text "用户协议" starts at index 12, giving span 12..16, and "隐私政策" starts at 7,
        // giving 7..11.
        var start = textStr.indexOf("用户协议")
        text.setSpan(agreementSpan, start, start + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        start = textStr.indexOf("隐私政策")
        text.setSpan(policySpan, start, start + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvAgreement.text = text
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    /**
     * Only the QQ helper receives activity results here; the WeChat and Douyin helpers get none.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        qqLogin?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleAgreeText()
        var qqAppKey: String? = null
        var wxAppKey: String? = null
        var dyAppKey: String? = null
        // A null list leaves all three keys null. Unknown platform names are ignored, and if a
        // platform appears twice, its last entry wins.
        val openPlatformApps = AppUtils.getAppInfo()?.openPlatformApps
        if (openPlatformApps != null) {
            for (app in openPlatformApps) {
                when (app.platform) {
                    "QQ" -> qqAppKey = app.appKey
                    "WeiXin" -> wxAppKey = app.appKey
                    "DouYin" -> dyAppKey = app.appKey
                }
            }
        }
        binding.tvAppName.text = AppUtils.getAppName()
        val loading = LoadingDialog(this)
        loading.setText("登录中...")
        // The callback below captures this variable and reads it inside the backend response.
        // onSuccess assigns it after sending the backend request, so it should be set by the time
        // that response arrives.
        var authInfo: OpenPlatformUserInfo? = null
        val loginCallback = object : RespDataCallback<LoginResp>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, resp: LoginResp?) {
                if (success) {
                    authInfo?.let {
                        // The authorization info is saved as JSON under a key that includes the
                        // current user id.
                        MyApplication.mmkv().encode("3part_auth_info_" + AppUtils.getUserId(), MyApplication.gson.toJson(it))
                    }
                    val phone = resp?.userInfo?.username
                    // The username doubles as the phone number here. Only a user who already has a
                    // valid phone is treated as fully logged in.
                    if (AppUtils.isPhoneNumRight(phone, false)) {
                        // 此时已经是登录状态了
                        MKMP.getInstance().getMMKV().encode("auto_login", true)
                        // The loading dialog is closed and the main screen opened whatever the
                        // device-authorization result is, and only then is this screen finished.
                        MKMP.getInstance().api().authCurrentDevPwdLogin(true, object : RespDataCallback<PwdLoginAuthedDevInfo>() {
                            override fun onResponse(success: Boolean, code: Int, msg: String, data: PwdLoginAuthedDevInfo?) {
                                loading.dismiss()
                                JumpUtils.goMain(this@LoginActivity)
                                finish()
                            }
                        })
                    } else {
                        loading.dismiss()
                        // This screen is not finished on this path, so leaving the bind-phone
                        // screen returns here.
                        JumpUtils.startActivity(this@LoginActivity, Intent(this@LoginActivity, BindPhoneActivity::class.java))
                    }
                } else {
                    // The backend message is shown in a dialog that can only be closed with its
                    // button.
                    loading.dismiss()
                    AlertDialog.Builder(this@LoginActivity)
                        .setMessage(msg)
                        .setPositiveButton("确定", null)
                        .setCancelable(false)
                        .show()
                }
            }
        }
        val authCallback: LoginCallback = object : LoginCallback {
            override fun onError(loginType: String, code: Int, message: String?) {
                loading.dismiss()
                ToastUtils.show("登录失败")
            }

            override fun onCancel(loginType: String) {
                loading.dismiss()
                ToastUtils.show("登录取消")
            }

            // The loginType string selects the backend endpoint and the request type that info is
            // cast to. WeChat and QQ both use TencentLoginReq.
            override fun onSuccess(loginType: String, info: OpenPlatformUserInfo) {
                when (loginType) {
                    "weixin" -> {
                        val wxInfo = info as TencentLoginReq
                        // The WeChat openId is also kept on the application instance for use
                        // elsewhere.
                        MyApplication.instance.wxOpenId = wxInfo.openId
                        MKMP.getInstance().api().loginByWeiXin(wxInfo, loginCallback)
                    }

                    "qq" -> {
                        val qqInfo = info as TencentLoginReq
                        MKMP.getInstance().api().loginByQQ(qqInfo, loginCallback)
                    }

                    "douyin" -> {
                        val dyInfo = info as DouYinLoginReq
                        MKMP.getInstance().api().loginByDouYin(dyInfo, loginCallback)
                    }
                }
                authInfo = info
            }
        }
        // A helper is built only for a non-blank key, so a platform missing from the app info has
        // no helper and shows the not-supported toast.
        if (!qqAppKey.isNullOrBlank()) {
            qqLogin = QQLogin(this, qqAppKey)
        }
        if (!wxAppKey.isNullOrBlank()) {
            wxLogin = WXLogin(this, wxAppKey)
        }
        if (!dyAppKey.isNullOrBlank()) {
            dyLogin = DouYinLogin(this, dyAppKey)
        }
        binding.btnWxLogin.setOnClickListener {
            if (binding.cbAgree.isChecked) {
                if (wxLogin == null) {
                    ToastUtils.show("暂不支持该登录方式，请更换其他方式")
                } else {
                    loading.show()
                    wxLogin?.login(this@LoginActivity, authCallback)
                }
            } else {
                ToastUtils.show("请先勾选同意后再登录")
            }
        }
        // Auto-login is cleared every time this screen is created. It is set back to true only
        // after a login that has a valid phone.
        MKMP.getInstance().getMMKV().encode("auto_login", false)
        // The two flags tell the dialog whether QQ and Douyin are available. The callback index
        // means 0 for QQ, 1 for Douyin and 2 for the phone login screen.
        val typeDialog = SelectLoginTypeDialog(this, !qqAppKey.isNullOrBlank(), !dyAppKey.isNullOrBlank(), {
            when (it) {
                0 -> {
                    if (qqLogin == null) {
                        ToastUtils.show("当前登录方式不可用，请更换其他方式")
                    } else {
                        loading.show()
                        qqLogin?.login(this@LoginActivity, authCallback)
                    }
                }

                1 -> {
                    if (dyLogin == null) {
                        ToastUtils.show("当前登录方式不可用，请更换其他方式")
                    } else {
                        loading.show()
                        dyLogin?.login(this@LoginActivity, authCallback)
                    }
                }

                2 -> JumpUtils.startActivity(this@LoginActivity, Intent(this@LoginActivity, PhoneLoginActivity::class.java))
            }
        })
        binding.tvOtherLogin.setOnClickListener {
            if (binding.cbAgree.isChecked) {
                typeDialog.show()
            } else {
                ToastUtils.show("请先勾选同意后再登录")
            }
        }
        // Callers that forced a logout set this extra so the user sees why they are back on the
        // login screen.
        if (intent.getBooleanExtra("forced_to_logout", false)) {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您的登录状态已失效，请重新登录")
                .setPositiveButton("确定", null)
                .setCancelable(false)
                .show()
        }
    }

    /**
     * All three helpers are released; any helper that was never created is skipped by the safe
     * calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        qqLogin?.destroy()
        wxLogin?.destroy()
        dyLogin?.destroy()
    }
}
