/*
 * Binds a phone number through BindPhoneViewModel. The activity wires the view model's LiveData to
 * the layout, the input limits and one loading dialog. Changes to phone, code, checking and
 * codeRequired all re-run checkCanNext, and a valid phone also triggers the code-required lookup.
 * The sending and binding flags drive the dialog text and visibility. A successful bind opens the
 * main screen and closes both this screen and LoginActivity.
 */
package ltd.lemeng.mockmap.ui.login

import android.os.Bundle
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.lifecycle.Observer

import cn.wandersnail.commons.base.ActivityStack

import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.BindPhoneActivityBinding
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.utis.JumpUtils

import galbedex.lib.entity.EventObserver
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.utils.AppUtils

/**
 * 绑定手机界面
 */
class BindPhoneActivity : BaseBindingActivity<BindPhoneViewModel, BindPhoneActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.bind_phone_activity
    }

    override fun getViewModelClass(): Class<BindPhoneViewModel> {
        return BindPhoneViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.ivBack.setOnClickListener { this.onBackPressed() }
        // Input is capped at 11 characters for the phone and 6 for the code at typing time, before
        // any view model check.
        binding.phoneEdit.filters =  arrayOf(InputFilter.LengthFilter(11))
        binding.codeEdit.filters =  arrayOf(InputFilter.LengthFilter(6))
        viewModel.onBindSuccess.observe(this, EventObserver {
            JumpUtils.goMain(this)
            // LoginActivity is finished by class name through ActivityStack, so it is closed
            // together with this screen when the main screen opens.
            ActivityStack.getInstance().finishActivity(LoginActivity::class.java.name)
            finish()
        })
        viewModel.phone.observe(this, Observer {
            viewModel.checkCanNext()
            // The code requirement is only looked up for a number that passes isPhoneNumRight.
            // Otherwise codeRequired is forced false, which in turn re-runs checkCanNext through
            // its own observer.
            if (AppUtils.isPhoneNumRight(it, true)) {
                viewModel.checkCodeRequired()
            }else{
                viewModel.codeRequired.value = false
            }
        })
        // Next depends on phone, code, the checking state and whether a code is required together,
        // so each of them re-runs the same check.
        viewModel.code.observe(this, Observer { viewModel.checkCanNext() })
        viewModel.checking.observe(this, Observer { viewModel.checkCanNext() })
        viewModel.codeRequired.observe(this, Observer { viewModel.checkCanNext() })
        val dialog = LoadingDialog(this)
        // The sending and binding phases share one dialog, each setting its own text before
        // showing it.
        viewModel.sending.observe(this, Observer {
            if (it == true) {
                dialog.setText("正在发送验证码...")
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })
        viewModel.binding.observe(this, Observer {
            if (it == true) {
                dialog.setText("绑定中...")
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })
        viewModel.showPwd.observe(this, Observer {
            binding.passwordEdit.transformationMethod = if (it == true) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // The caret is put back after the last password character, for example at index 8 for
            // an 8-character password, or at 0 when the password is null.
            binding.passwordEdit.setSelection(viewModel.password.value?.length ?: 0)
        })
        MyApplication.instance.initMobSdk()
    }

}
