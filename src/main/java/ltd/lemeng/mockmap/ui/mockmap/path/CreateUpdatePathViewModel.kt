/*
 * Sends a mock route to the server, either as a new route built from a map and a point list or as
 * an edit of an existing route, and reports the outcome through LiveData. Both methods set loading
 * to true before the request and back to false in the callback. On success they post an action
 * string on EventBus, emit a fresh Event on saveSuccess and show a toast. On failure they toast
 * the server message.
 */
package ltd.lemeng.mockmap.ui.mockmap.path

import cn.wandersnail.commons.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.MutableLiveData


import galbedex.lib.MKMP
import galbedex.lib.entity.Event
import galbedex.lib.entity.MockMap
import galbedex.lib.entity.MockRoute
import galbedex.lib.entity.MockRoutePoint
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils


class CreateUpdatePathViewModel : BaseViewModel() {
    lateinit var mockMap: MockMap
    val title = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val saveSuccess = MutableLiveData<Event<Unit>>()

    fun save(map: MockMap, points: ArrayList<MockRoutePoint>) {
        loading.value = true
        MKMP.getInstance().api().createMockRoute(MockRoute().apply {
            setCreatorId(AppUtils.getUserId())
            // The label makes title resolve on the view model rather than on the MockRoute
            // receiver of apply; the name is read once, when the request is built.
            setName(this@CreateUpdatePathViewModel.title.value)
            setMapId(map.id)
            setPoints(points)
        }, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                loading.value = false
                if (success) {
                    // Create and update post different action strings, so listeners can tell a new
                    // route from an edited one.
                    EventBus.getDefault().post("ltd.lemeng.mockmap.ACTION_ON_MOCK_ROUTE_CREATE")
                    saveSuccess.value = Event(Unit)
                    ToastUtils.show("保存成功")
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }

    fun update(route: MockRoute, points: ArrayList<MockRoutePoint>) {
        loading.value = true
        // The passed route is changed in place before sending, so the caller's object holds the
        // new name and points even if the request fails.
        route.setName(this@CreateUpdatePathViewModel.title.value)
        route.setPoints(points)
        MKMP.getInstance().api().updateMockRoute(route, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                loading.value = false
                if (success) {
                    EventBus.getDefault().post("ltd.lemeng.mockmap.ACTION_ON_MOCK_ROUTE_UPDATE")
                    saveSuccess.value = Event(Unit)
                    ToastUtils.show("保存成功")
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }
}
