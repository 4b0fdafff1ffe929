/*
 * Holds the phone and password fields bound to the login screen and derives canLogin from them. It
 * runs the password login through MKMP's API. login sets logging to true and sends the request.
 * The callback sets logging back to false and then fires exactly one of three events: success,
 * which also stores an auto_login flag in MMKV; device not authorised, for code 336; or a general
 * error that carries the server message.
 */
package ltd.lemeng.mockmap.ui.login

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.util.ToastUtils
import galbedex.lib.MKMP
import galbedex.lib.entity.Event
import galbedex.lib.entity.LoginResp
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

class PhoneLoginViewModel : BaseViewModel() {
    val phone = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val logging = MutableLiveData<Boolean>()

    val onLoginSuccess = MutableLiveData<Event<Unit>>()
    /**
     * It starts as false and stays false until checkCanLogin first runs.
     */
    val canLogin = MutableLiveData(false)
    val onLoginError = MutableLiveData<Event<String>>()
    val onNoAuthDevice = MutableLiveData<Event<String>>()
    fun checkCanLogin() {
        // Both a phone number accepted by AppUtils.isPhoneNumRight and a non-empty password are
        // required.
        canLogin.value = AppUtils.isPhoneNumRight(phone.value, false) && !TextUtils.isEmpty(password.value)
    }

    fun login() {
        // Only emptiness is checked here, which also keeps the !! on the request arguments from
        // throwing.
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtils.show("请输入账号")
            return
        }
        if (TextUtils.isEmpty(password.value)) {
            ToastUtils.show("请输入密码")
            return
        }
        logging.value = true
        MKMP.getInstance().api().loginByPassword(phone.value!!, password.value!!, object : RespDataCallback<LoginResp>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, resp: LoginResp?) {
                // This is reset before branching, so the loading dialog closes on every outcome.
                logging.value = false
                if (success) {
                    MKMP.getInstance().getMMKV()
                        .encode("auto_login", true)
                    onLoginSuccess.value = Event(Unit)
                } else {
                    // Code 336 goes to onNoAuthDevice with the phone number; any other failure
                    // shows msg.
                    if (code == 336) {
                        onNoAuthDevice.value = Event(phone.value!!)
                    } else {
                        onLoginError.value = Event(msg)
                    }
                }
            }
        })
    }
}
