/*
 * Lets a signed-in user set or reset their password after confirming their identity again through
 * the third-party platform they logged in with. onCreate reads each platform's app key from the
 * app info, builds a login helper for every platform that has a key, and wires the view model's
 * LiveData to a loading dialog, toasts and alerts. Pressing confirm starts authorization with the
 * helper that matches the stored login type. If authorization succeeds and the openId matches the
 * stored one, the view model calls the server.
 */
package ltd.lemeng.mockmap.ui.mine

import cn.wandersnail.commons.util.ToastUtils
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.appcompat.app.AlertDialog


import com.github.authpay.auth.DouYinLogin
import com.github.authpay.auth.LoginCallback
import com.github.authpay.auth.QQLogin
import com.github.authpay.auth.WXLogin

import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.ResetPasswordActivityBinding
import galbedex.lib.ui.LoadingDialog

import galbedex.lib.entity.EventObserver
import galbedex.lib.entity.OpenPlatformUserInfo
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.utils.AppUtils

import org.json.JSONObject

class ResetPasswordActivity : BaseBindingActivity<ResetPasswordViewModel, ResetPasswordActivityBinding>() {
    /**
     * Each helper stays null unless the app info gave a non-blank key for its platform, and the
     * confirm handler treats null as unsupported.
     */
    private var qqLogin: QQLogin? = null
    private var wxLogin: WXLogin? = null
    private var dyLogin: DouYinLogin? = null
    /**
     * Created on first use, then reused for both the authorization and saving stages, with only
     * its text changed between them.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }
    /**
     * Read once when the activity object is constructed, before onCreate. It chooses both the
     * wording and whether the view model calls the reset or the set endpoint.
     */
    private val hasPassword = (AppUtils.getLoginRespData()?.userInfo?.hasPassword ?: false)
    private val actionName = if (hasPassword) "重置" else "设置"

    override fun getLayoutId(): Int {
        return R.layout.reset_password_activity
    }

    override fun getViewModelClass(): Class<ResetPasswordViewModel> {
        return ResetPasswordViewModel::class.java
    }

    /**
     * Only the QQ helper receives activity results here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        qqLogin?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.titleView.ivLeft.setOnClickListener {
            finish()
        }
        binding.titleView.tvTitle.text = "${actionName}密码"
        binding.confirmButton.text = actionName
        val appInfo = AppUtils.getAppInfo()
        var qqAppKey: String? = null
        var wxAppKey: String? = null
        var dyAppKey: String? = null
        // Entries with a null platform are skipped and unknown platforms are ignored. If a
        // platform appears twice, the last key wins.
        appInfo?.openPlatformApps?.forEach {
            when (it.platform ?: return@forEach) {
                "QQ" -> {
                    qqAppKey = it.appKey
                }
                "WeiXin" -> {
                    wxAppKey = it.appKey
                }
                "DouYin" -> {
                    dyAppKey = it.appKey
                }
            }
        }
        // Success closes the screen. Errors from the view model, including an empty password,
        // appear in an alert.
        viewModel.onActionSuccess.observe(this, EventObserver {
            ToastUtils.show("${actionName}成功")
            finish()
        })
        viewModel.loading.observe(this) {
            if (it == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
        viewModel.onActionError.observe(this, EventObserver {
            AlertDialog.Builder(this).setMessage(it).setPositiveButton("确定", null).show()
        })
        // After the transformation method changes, the cursor is put back at the end of the
        // password, e.g. position 8 for an 8-character value, or 0 when the value is null.
        viewModel.showPwd.observe(this) {
            binding.passwordEdit.transformationMethod = if(it) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            binding.passwordEdit.setSelection(viewModel.password.value?.length ?: 0)
        }
        // One callback serves all three platforms. It ignores loginType, so it behaves the same
        // whichever helper calls back.
        val loginCallback = object : LoginCallback {
            override fun onSuccess(loginType: String, openUserInfo: OpenPlatformUserInfo) {
                // 验证第三方授权的账号跟当前登录的是否是同一个
                val userInfo = MyApplication.mmkv().decodeString("3part_auth_info_" + AppUtils.getUserId())
                if (!userInfo.isNullOrBlank()) {
                    val oldOpenId = JSONObject(userInfo).optString("openId")
                    val newOpenId = JSONObject(MyApplication.gson.toJson(openUserInfo)).optString("openId")
                    if (oldOpenId != newOpenId) {
                        loadingDialog.dismiss()
                        ToastUtils.show("第三方授权账号不一致")
                        return
                    }
                }
                // The dialog the confirm click showed stays up and only changes its text, and the
                // view model's loading state then drives dismissing it.
                loadingDialog.setText("${actionName}中...")
                viewModel.resetPassword(hasPassword)
            }

            override fun onCancel(loginType: String) {
                loadingDialog.dismiss()
                ToastUtils.show("授权取消，无法完成密码$actionName")
            }

            override fun onError(loginType: String, code: Int, msg: String?) {
                loadingDialog.dismiss()
                ToastUtils.show("授权失败，无法完成密码$actionName")
            }
        }
        if (!qqAppKey.isNullOrBlank()) {
            qqLogin = QQLogin(this, qqAppKey!!)
        }
        if (!wxAppKey.isNullOrBlank()) {
            wxLogin = WXLogin(this, wxAppKey!!)
        }
        if (!dyAppKey.isNullOrBlank()) {
            dyLogin = DouYinLogin(this, dyAppKey!!)
        }
        binding.confirmButton.setOnClickListener {
            loadingDialog.setText("授权验证中...")
            // Login types 1, 2 and 3 map to QQ, WeiXin and DouYin. A known type whose helper is
            // null drops out of the when to the maintenance toast below. Any other type, including
            // missing login data, returns with no feedback.
            when (AppUtils.getLoginRespData()?.loginType) {
                1 -> {
                    if (qqLogin != null) {
                        // The dialog is shown before login starts, so the callbacks can dismiss it
                        // on cancel, error or an account mismatch.
                        loadingDialog.show()
                        qqLogin!!.login(this, loginCallback)
                        return@setOnClickListener
                    }
                }
                2 -> {
                    if (wxLogin != null) {
                        loadingDialog.show()
                        wxLogin!!.login(this, loginCallback)
                        return@setOnClickListener
                    }
                }
                3 -> {
                    if (dyLogin != null) {
                        loadingDialog.show()
                        dyLogin!!.login(this, loginCallback)
                        return@setOnClickListener
                    }
                }
                else -> {
                    return@setOnClickListener
                }
            }
            ToastUtils.show("接口维护中，暂不支持$actionName")
        }
    }

    /**
     * Releases every helper that was built, and the safe calls skip any that were not.
     */
    override fun onDestroy() {
        super.onDestroy()
        qqLogin?.destroy()
        wxLogin?.destroy()
        dyLogin?.destroy()
    }
}
