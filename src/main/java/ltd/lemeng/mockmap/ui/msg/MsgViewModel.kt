/*
 * Loads the message list and sends invitation answers and read marks through the MKMP API. On
 * success, a reply changes the Msg in place and then sets messages to the same list again, which
 * notifies observers. On failure, it shows the server's text as a toast.
 */
package ltd.lemeng.mockmap.ui.msg

import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.util.ToastUtils
import galbedex.lib.MKMP
import galbedex.lib.entity.Msg
import galbedex.lib.entity.MyPage
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import org.greenrobot.eventbus.EventBus

class MsgViewModel : BaseViewModel() {
    val loading = MutableLiveData(false)
    val messages = MutableLiveData<List<Msg>>()

    fun loadMessages() {
        // A load requested while another is pending is dropped, not queued.
        if (loading.value == true) {
            return
        }
        loading.value = true
        // Only the first page, of up to 100 messages, is fetched.
        MKMP.getInstance().api().getMsgList(1, 100, object : RespDataCallback<MyPage<Msg>>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: MyPage<Msg>?) {
                if (success) {
                    // A failed load keeps the old list, while a successful load with null data
                    // empties it.
                    messages.value = data?.records ?: emptyList()
                } else {
                    ToastUtils.show(msg)
                }
                loading.value = false
            }
        })
    }

    /**
     * Answers an invitation to a map; after agreeing, the map is among the user's maps.
     */
    fun answerInvitation(msg: Msg, agree: Boolean) {
        // A message without an id throws here, before any request is sent.
        MKMP.getInstance().api().handleMsg(msg.id!!, agree, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, respMsg: String) {
                if (success) {
                    msg.status = if (agree) Msg.STATUS_AGREED else Msg.STATUS_REFUSED
                    msg.read = true
                    // LiveData notifies on every set, even of the same list, so this redraws the
                    // changed row.
                    messages.value = messages.value
                    if (agree) {
                        // MockMapFragment reloads the map list on it
                        EventBus.getDefault().post("ltd.lemeng.mockmap.ACTION_ON_MOCK_MAP_CREATE")
                    }
                } else {
                    ToastUtils.show(respMsg)
                }
            }
        })
    }

    fun markAsRead(msg: Msg) {
        MKMP.getInstance().api().markMsgAsRead(listOf(msg.id!!), object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, respMsg: String) {
                if (success) {
                    msg.read = true
                    messages.value = messages.value
                } else {
                    ToastUtils.show(respMsg)
                }
            }
        })
    }
}
