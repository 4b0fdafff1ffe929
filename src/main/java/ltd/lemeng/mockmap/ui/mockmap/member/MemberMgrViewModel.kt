/*
 * Keeps a mock map's member list in sync with the server for a screen. loadData fetches the list
 * and reorders it so the current user comes first. delete removes one member on the server and
 * then drops it from the local list. `map` must be assigned before either call, because both read
 * map.id with !!. After each successful request the new member count is posted on EventBus as a
 * MemberUpdateEvent, while loading and deleting mirror the request in flight.
 */
package ltd.lemeng.mockmap.ui.mockmap.member

import cn.wandersnail.commons.util.ToastUtils
import androidx.lifecycle.MutableLiveData


import ltd.lemeng.mockmap.entity.MemberUpdateEvent

import galbedex.lib.MKMP
import galbedex.lib.entity.MockMap
import galbedex.lib.entity.MockMapMember
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

import org.greenrobot.eventbus.EventBus

class MemberMgrViewModel : BaseViewModel() {
    lateinit var map: MockMap
    val members = MutableLiveData<List<MockMapMember>>()
    val loading = MutableLiveData<Boolean>()
    val deleting = MutableLiveData<Boolean>()

    /**
     * On failure the list is left as it was and the server message is shown. On success a new list
     * is built rather than the old one being edited, so observers receive a fresh value. Every
     * entry with the given userId is removed, and a null list yields an empty result and a count
     * of 0.
     */
    fun delete(userId: String) {
        deleting.value = true
        MKMP.getInstance().api().deleteMockMapMember(map.id!!, userId, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                deleting.value = false
                if (success) {
                    val result = arrayListOf<MockMapMember>()
                    members.value?.run {
                        forEach {
                            if (it.userId != userId) {
                                result.add(it)
                            }
                        }
                    }
                    members.value = result
                    EventBus.getDefault().post(MemberUpdateEvent(result.size))
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }

    /**
     * A failed response or null data leaves members unchanged, and no message is shown. Example:
     * server order [A, me, B] becomes [me, A, B]. If the user is absent, the server order is kept.
     */
    fun loadData() {
        loading.value = true
        MKMP.getInstance().api().getMockMapMemberList(map.id!!, object : RespDataCallback<List<MockMapMember>>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<MockMapMember>?) {
                loading.value = false
                if (success && data != null) {
                    val result = arrayListOf<MockMapMember>()
                    //先找到自己
                    run loop@{
                        data.forEach {
                            if (it.userId == AppUtils.getUserId()) {
                                result.add(it)
                                return@loop
                            }
                        }
                    }
                    // The second pass appends everyone else in server order and skips any further
                    // copies of the current user.
                    data.forEach {
                        if (it.userId != AppUtils.getUserId()) {
                            result.add(it)
                        }
                    }
                    members.value = result
                    EventBus.getDefault().post(MemberUpdateEvent(result.size))
                }
            }
        })
    }
}
