/*
 * Phone-and-password login screen: it binds PhoneLoginViewModel to the layout, re-runs the login
 * check whenever the phone or password changes, and shows one loading dialog while a login request
 * is in progress. It then handles each one-shot event from the view model. Success opens the main
 * screen and closes both this screen and LoginActivity. A general error shows the server message
 * in an alert. An unauthorised device offers to open RequestPwdLoginAuthActivity with the phone
 * number.
 */
package ltd.lemeng.mockmap.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.appcompat.app.AlertDialog
import cn.wandersnail.commons.base.ActivityStack
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.PhoneLoginActivityBinding
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.utis.JumpUtils
import galbedex.lib.entity.EventObserver
import galbedex.lib.ui.BaseBindingActivity

class PhoneLoginActivity : BaseBindingActivity<PhoneLoginViewModel, PhoneLoginActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.phone_login_activity
    }

    override fun getViewModelClass(): Class<PhoneLoginViewModel> {
        return PhoneLoginViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.ivBack.setOnClickListener { onBackPressed() }
        // The input is capped at 11 characters; whether the number is valid is still decided by
        // checkCanLogin.
        binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        viewModel.onLoginSuccess.observe(this, EventObserver {
            JumpUtils.goMain(this)
            // This also finishes the LoginActivity tracked by ActivityStack, so neither login
            // screen stays under the main screen.
            ActivityStack.getInstance().finishActivity(LoginActivity::class.java.name)
            finish()
        })
        // One dialog instance is reused, so each dismiss closes the same window that show opened.
        val dialog = LoadingDialog(this)
        viewModel.phone.observe(this) { viewModel.checkCanLogin() }
        viewModel.password.observe(this) { viewModel.checkCanLogin() }
        viewModel.logging.observe(this) {
            // The value is null before any login, and null falls through to dismiss like false.
            if (it == true) {
                dialog.setText("登录中...")
                dialog.show()
            } else {
                dialog.dismiss()
            }
        }
        MyApplication.instance.initMobSdk()

        viewModel.onLoginError.observe(this, EventObserver {
            AlertDialog.Builder(this).setMessage(it).setPositiveButton("确定", null).show()
        })

        viewModel.onNoAuthDevice.observe(this, EventObserver {
            AlertDialog.Builder(this)
                .setTitle("登录失败")
                .setMessage("当前设备未获得密码登录权限")
                .setPositiveButton("前往申请权限") { _, _ ->
                    val intent = Intent(this, RequestPwdLoginAuthActivity::class.java)
                    // The payload is the phone number, sent as the "username" extra that
                    // RequestPwdLoginAuthActivity reads with !!, so it must be present.
                    intent.putExtra("username", it)
                    JumpUtils.startActivity(this, intent)
                }
                .setNegativeButton("取消", null)
                .show()
        })
    }


}
