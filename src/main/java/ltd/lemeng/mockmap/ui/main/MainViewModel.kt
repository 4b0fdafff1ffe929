/*
 * Holds the main screen's selected index, a mock-location flag and the unread notification list as
 * LiveData, and batches read marks for notifications. onCreate requests unread notifications with
 * the arguments 1 and 5. markNotificationRead only collects ids in memory, and onStop sends all
 * collected ids in one request, so marks made between two stops travel together.
 */
package ltd.lemeng.mockmap.ui.main

import cn.wandersnail.commons.util.ToastUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import ltd.lemeng.mockmap.MyApplication
import galbedex.lib.MKMP
import galbedex.lib.entity.MyNotification
import galbedex.lib.entity.MyPage
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel

class MainViewModel : BaseViewModel() {
    val checkedIndex = MutableLiveData(0)
    val showMockLocation = MutableLiveData(false)
    val unreadNotifications = MutableLiveData<List<MyNotification>>()
    private val readNotificationIds = arrayListOf<Int>()

    fun check(index: Int) {
        // Skipping an equal value stops observers from being notified again when the same index is
        // checked twice.
        if (checkedIndex.value != index) {
            checkedIndex.value = index
        }
    }

    fun markNotificationRead(id: Int) {
        readNotificationIds.add(id)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        MKMP.getInstance().api().queryUnreadNotifications(1, 5, object : RespDataCallback<MyPage<MyNotification>>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: MyPage<MyNotification>?) {
                // A null or empty page leaves the previous list untouched, so observers only ever
                // receive a list that has records.
                if (!data?.records.isNullOrEmpty()) {
                    unreadNotifications.value = data!!.records!!
                }
            }
        })
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (readNotificationIds.isNotEmpty()) {
            // The copy fixes which ids this request covers, so ids added while it runs are not
            // removed when it succeeds.
            val ids = ArrayList(readNotificationIds)
            MKMP.getInstance().api().markNotificationAsRead(ids, object : SimpleRespCallback() {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    if (success) {
                        // The sent ids are removed only on success, so a failed request sends the
                        // same ids again at the next onStop, and ids marked meanwhile stay.
                        // Duplicates added by markNotificationRead are sent as they are.
                        readNotificationIds.removeAll(ids)
                    } else {
                        if (MyApplication.instance.isDebugMode()) {
                            ToastUtils.show(msg)
                        }
                    }
                }
            })
        }
    }
}
