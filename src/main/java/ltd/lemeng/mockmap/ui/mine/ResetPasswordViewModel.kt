/*
 * Holds the password form state and runs the server call that sets or resets the password. It
 * reports progress through loading and the outcome through success and error events that the
 * screen observes.
 */
package ltd.lemeng.mockmap.ui.mine

import androidx.lifecycle.MutableLiveData

import galbedex.lib.MKMP
import galbedex.lib.entity.Event
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel

class ResetPasswordViewModel : BaseViewModel() {
    val loading = MutableLiveData<Boolean>()
    /**
     * Starts as false, so the screen's observer masks the field from the start.
     */
    val showPwd = MutableLiveData<Boolean>().apply {
        value = false
    }
    val password = MutableLiveData<String>()
    val onActionSuccess = MutableLiveData<Event<Unit>>()
    val onActionError = MutableLiveData<Event<String>>()

    fun resetPassword(isReset: Boolean) {
        // Null or empty input is rejected before loading is raised, so no request is sent.
        if (password.value.isNullOrEmpty()) {
            onActionError.value = Event("请输入密码")
            return
        }
        loading.value = true
        // True means the account already has a password and uses the reset endpoint, while false
        // uses the set endpoint. Both callbacks clear loading first, then post either a success
        // event or the server's message.
        if (isReset) {
            MKMP.getInstance().api().resetPassword(password.value!!, object : SimpleRespCallback() {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    loading.value = false
                    if (success) {
                        onActionSuccess.value = Event(Unit)
                    } else {
                        onActionError.value = Event(msg)
                    }
                }
            })
        } else {
            MKMP.getInstance().api().setPassword(password.value!!, object : SimpleRespCallback() {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    loading.value = false
                    if (success) {
                        onActionSuccess.value = Event(Unit)
                    } else {
                        onActionError.value = Event(msg)
                    }
                }
            })
        }
    }
}
