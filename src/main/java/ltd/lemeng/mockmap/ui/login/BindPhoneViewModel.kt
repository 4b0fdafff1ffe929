/*
 * Backs a screen that binds a phone number, with an optional password, to the account, sometimes
 * behind an SMS verification code. checkCodeRequired asks the server whether that number needs a
 * code and caches each successful answer. checkCanNext turns phone format, the pending check and
 * code presence into the canNext flag. bind validates the input, then either submits the code to
 * SMSSDK, whose result reaches mobEventHandler and leads to doBind, or calls doBind directly.
 * onCreate must run first: it starts the ticking timer that gates sendCode and registers the SMS
 * handler, and onDestroy undoes both.
 */
package ltd.lemeng.mockmap.ui.login

import cn.wandersnail.commons.util.ToastUtils
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.wandersnail.commons.base.entity.TickTimer
import com.github.user.login.LoginUtil
import com.github.user.login.VerifyCodeHandleCallback
import com.mob.MobSDK
import ltd.lemeng.mockmap.MyApplication
import galbedex.lib.MKMP
import galbedex.lib.entity.Event
import galbedex.lib.entity.PreLoginCheckResult
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

class BindPhoneViewModel : BaseViewModel() {
    /**
     * 验证码相关
     */
    private var canSendCode = false
    val sendText: MutableLiveData<String?> = MutableLiveData<String?>()
    val code: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * The countdown is recomputed on each tick from the persisted send time, not from a local
     * counter, so it continues across screen recreation.
     */
    private val myTimer = object : TickTimer(true) {
        override fun onTick() {
            // 距上次发送不足60秒时显示倒计时
            val lastSendTime: Long =
                MyApplication.mmkv().decodeLong("sms_last_send_time")
            // Integer division truncates: 59.9 s elapsed gives 59, so the label shows "1" and
            // sending stays blocked until the full 60 s have passed.
            val duration: Long = (System.currentTimeMillis() - lastSendTime) / 1000
            canSendCode = duration >= 60
            sendText.setValue(if (duration >= 60) "获取验证码" else (60 - duration).toString())
        }
    }
    val sending: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    /**
     * 绑定相关
     */
    val binding: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val phone: MutableLiveData<String?> = MutableLiveData<String?>()
    val showPwd: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val password: MutableLiveData<String?> = MutableLiveData<String?>()
    val canNext: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val checking: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)

    /**
     * 缓存已检查过的手机号，避免重复请求 preLoginCheck
     */
    private val checkedPhone: HashMap<String, Boolean> = HashMap<String, Boolean>()
    val codeRequired: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val onBindSuccess: MutableLiveData<Event<Unit>> =
        MutableLiveData<Event<Unit>>()

    /**
     * Every SMSSDK event is routed through LoginUtil.handleMobEvent, which reports back through
     * these callbacks using the event codes returned below.
     */
    private val mobEventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any?) {
            LoginUtil.handleMobEvent(event, result, data, object : VerifyCodeHandleCallback {
                override fun onSendSuccess() {
                    // Writing this timestamp is what makes the next tick start the 60-second
                    // countdown and clear canSendCode.
                    MyApplication.mmkv()
                        .encode("sms_last_send_time", System.currentTimeMillis())
                }

                override fun onVerifySuccess() {
                    doBind()
                }

                override fun onVerifyError() {
                    // This resets the binding flag set in bind() before submission, since doBind
                    // will not run.
                    binding.setValue(false)
                }

                override fun dismissSending() {
                    sending.setValue(false)
                }

                override fun getVerificationEventCode() = 2

                override fun submitVerificationEventCode() = 3

                override fun resultCompleteCode() = -1
            })
        }
    }

    /**
     * Precondition: phone is non-null. bind() has already checked it, and the SMS path only runs
     * after bind(). password may be null. binding stays true until the server answers.
     */
    internal fun doBind() {
        binding.setValue(true)
        MKMP.getInstance().api().bindPhone(phone.getValue()!!, password.getValue(),
            object : SimpleRespCallback() {
                override fun onResponse(
                    success: Boolean, code: Int, msg: String,
                ) {
                    if (success) {
                        // 更新自动登录的标记，使重启app时直接进入首页而非登录页
                        MKMP.getInstance().getMMKV().encode("auto_login", true)
                        // 绑定中状态改为false
                        binding.setValue(false)
                        // The Event wrapper makes this a one-time signal for the observer.
                        onBindSuccess.setValue(Event(Unit))
                    } else {
                        binding.setValue(false)
                        ToastUtils.show(msg)
                    }
                }
            })
    }

    fun bind() {
        // Checks run in order and only the first failure is shown. A code is demanded only when
        // codeRequired is true.
        var errMsg = ""
        if (TextUtils.isEmpty(phone.getValue())) {
            errMsg = "请输入手机号"
        } else if (!AppUtils.isPhoneNumRight(phone.getValue(), true)) {
            errMsg = "请输入正确的手机号"
        } else if (codeRequired.getValue() == true && TextUtils.isEmpty(code.getValue())) {
            errMsg = "请输入验证码"
        } else {
            if (codeRequired.getValue() == true) {
                binding.setValue(true)
                // binding stays true until the SMS callback either calls doBind or resets it in
                // onVerifyError.
                SMSSDK.submitVerificationCode("86", phone.getValue()!!, code.getValue()!!)
            } else {
                doBind()
            }
            return
        }
        ToastUtils.show(errMsg)
    }

    fun checkCanNext() {
        // Example: valid phone, no check pending, codeRequired true and an empty code gives false.
        // The !! depends on codeRequired starting as false and never being set to null.
        canNext.setValue(!(checking.getValue() ?: false) && AppUtils.isPhoneNumRight(
            phone.getValue(), true) &&
                (!codeRequired.getValue()!! || !TextUtils.isEmpty(code.getValue())))
    }

    fun checkCodeRequired() {
        // The caller must ensure phone is set before calling.
        val phoneNum: String = phone.getValue()!!
        val checked: Boolean? = checkedPhone.get(phoneNum)
        if (checked != null) {
            codeRequired.setValue(checked)
        } else {
            // The flag is reset while waiting so a true left from a previous number does not carry
            // over. checking=true keeps canNext false until the reply arrives.
            codeRequired.setValue(false)
            checking.setValue(true)
            MKMP.getInstance().api().preLoginCheck(phoneNum,
                object : RespDataCallback<PreLoginCheckResult?>() {
                    override fun onResponse(
                        success: Boolean,
                        code: Int,
                        msg: String,
                        result: PreLoginCheckResult?,
                    ) {
                        // checking is cleared on every reply. On failure codeRequired stays false.
                        checking.setValue(false)
                        if (success && result != null) {
                            codeRequired.setValue(result.verifyCodeRequired)
                            checkedPhone.put(phoneNum, result.verifyCodeRequired!!)
                        }
                    }
                })
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // 开启计时器
        myTimer.start(0, 1000)
        SMSSDK.registerEventHandler(mobEventHandler)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // 关闭计时器
        myTimer.stop()
        // Unregistering stops SMS callbacks from reaching this ViewModel after destruction.
        SMSSDK.unregisterEventHandler(mobEventHandler)
    }

    fun sendCode() {
        // canSendCode stays false until the first tick runs, and again for 60 s after each
        // successful send.
        if (!canSendCode) {
            return
        }
        // 获取验证码
        if (AppUtils.isPhoneNumRight(phone.getValue(), true)) {
            sending.setValue(true)
            // A template code is used when LoginUtil provides one for this app key. Otherwise the
            // plain request is made. sending is cleared later by dismissSending.
            val smsTmpCode = LoginUtil.getMobSMSTmpCode(MobSDK.getAppkey())
            if (TextUtils.isEmpty(smsTmpCode)) {
                SMSSDK.getVerificationCode("86", phone.getValue())
            } else {
                SMSSDK.getVerificationCode(smsTmpCode, "86", phone.getValue())
            }
        } else {
            ToastUtils.show("手机号格式错误")
        }
    }
}
