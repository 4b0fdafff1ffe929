/*
 * Checks for password-login authorisation while the owning lifecycle is alive: the timer starts in
 * onCreate and stops in onDestroy. On every tick it checks whether the current QR content has
 * expired, and on every tenth tick it asks the server about the device. Expired or unreadable
 * content is replaced with an empty string. That stops further server checks until the activity
 * publishes new content. Only a successful server reply raises onDevAuthed.
 */
package ltd.lemeng.mockmap.ui.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.base.entity.TickTimer
import cn.wandersnail.commons.util.Logger
import galbedex.lib.MKMP
import galbedex.lib.entity.Event
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

class RequestPwdLoginAuthViewModel : BaseViewModel() {
    val qrCodeContent = MutableLiveData<String>()
    val onDevAuthed = MutableLiveData<Event<Unit>>()
    /**
     * Counts ticks; it is incremented after the expiry check, so the first server check happens on
     * the tenth tick (count 10).
     */
    private var count = 0

    private val timer = object : TickTimer(true) {
        override fun onTick() {
            checkQrCodeExpires()
            count++
            if (count % 10 == 0) {
                checkAuthStatus()
            }
        }
    }

    /**
     * 检测授权状态
     */
    fun checkAuthStatus() {
        val content = qrCodeContent.value
        // Blank content, including content cleared by checkQrCodeExpires, skips the network call.
        if (content.isNullOrBlank()) {
            return
        }
        val request = AppUtils.parsePwdLoginAuthRequest(content) ?: return
        if (request.expired()) {
            return
        }
        MKMP.getInstance().api()
            .checkPwdLoginDevAuthStatus(request.username!!, request.devId!!, object : SimpleRespCallback() {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    if (success) {
                        onDevAuthed.value = Event(Unit)
                    } else {
                        // A failure is only logged; the next attempt comes ten ticks later if the
                        // code is still valid.
                        Logger.d("RequestPwdLoginAuthViewModel", "当前设备未授权密码登录：$msg")
                    }
                }
            })
    }

    /**
     * 检测二维码是否过期
     */
    fun checkQrCodeExpires() {
        if (qrCodeContent.value.isNullOrBlank()) {
            return
        }
        AppUtils.parsePwdLoginAuthRequest(qrCodeContent.value!!)?.run {
            if (expired()) {
                qrCodeContent.value = ""
            }
        } ?: let {
            // Content that cannot be parsed is cleared just like expired content.
            qrCodeContent.value = ""
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        timer.start(0, 1000)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timer.stop()
    }
}
