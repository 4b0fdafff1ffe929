/*
 * Holds the phone input and target map for the add-member screen and turns add() into one network
 * request. Input is checked locally first, loading brackets the call, and the result becomes
 * either one-shot events for the activity or toasts.
 */
package ltd.lemeng.mockmap.ui.mockmap.member

import cn.wandersnail.commons.util.ToastUtils
import androidx.lifecycle.MutableLiveData


import galbedex.lib.MKMP
import galbedex.lib.entity.Event
import galbedex.lib.entity.MockMap
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

class AddMemberViewModel : BaseViewModel() {
    /**
     * Must be assigned by the activity before add() runs; reading it earlier throws.
     */
    lateinit var map: MockMap
    val loading = MutableLiveData<Boolean>()
    val phone = MutableLiveData<String>()
    val notExistEvent = MutableLiveData<Event<Unit>>()
    val saveSuccess = MutableLiveData<Event<Unit>>()

    fun add() {
        if (!AppUtils.isPhoneNumRight(phone.value, false)) {
            ToastUtils.show("手机号错误")
            return
        }
        // Compares against the signed-in username, so inviting yourself is refused without a
        // request.
        if (AppUtils.getUsername() == phone.value) {
            ToastUtils.show("请输入朋友的手机号码")
            return
        }
        // Set just before the call and cleared first in onResponse, so the dialog closes on every
        // outcome.
        loading.value = true
        MKMP.getInstance().api()
            .addMockMapMemberRequest(map.id!!, phone.value!!, object : SimpleRespCallback() {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    loading.value = false
                    if (success) {
                        // Success both closes the screen through saveSuccess and shows the
                        // pending-invitation toast.
                        saveSuccess.value = Event(Unit)
                        ToastUtils.show("组队邀请已发送，请耐心等待对方同意")
                    } else {
                        // 307: the invited user is not registered; 315: already a member
                        if (code == 307) {
                            notExistEvent.value = Event(Unit)
                        } else if (code == 315) {
                            ToastUtils.show("对方已是团队成员")
                        } else {
                            // Any other failure code shows the server's message unchanged.
                            ToastUtils.show(msg)
                        }
                    }
                }
            })
    }
}
