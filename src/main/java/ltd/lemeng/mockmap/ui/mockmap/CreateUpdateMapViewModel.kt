/*
 * Saves a mock map's name through the MKMP API, creating the map when mockMap is null and updating
 * it otherwise. Setting mockMap copies its name into the name LiveData, which the screen binds to.
 * On success the map is updated, an EventBus event is posted and the callback runs. On failure the
 * server message is shown and loading becomes false.
 */
package ltd.lemeng.mockmap.ui.mockmap

import cn.wandersnail.commons.util.ToastUtils
import androidx.lifecycle.MutableLiveData
import ltd.lemeng.mockmap.entity.MockMapEvent
import galbedex.lib.MKMP
import galbedex.lib.entity.MockMap
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import org.greenrobot.eventbus.EventBus

class CreateUpdateMapViewModel : BaseViewModel() {
    var mockMap: MockMap? = null
        set(value) {
            // Setting null also clears name, so a new map starts with no name.
            field = value
            name.value = value?.name
        }
    val name = MutableLiveData<String>()
    // Set to false when a save ends without success, so the screen closes its loading dialog.
    val loading = MutableLiveData<Boolean>()

    fun save(callback: () -> Unit) {
        // A null or empty name stops before any request is made. The callback is called only on
        // success.
        if (name.value.isNullOrEmpty()) {
            ToastUtils.show("名称不能为空")
            loading.value = false
            return
        }
        val api = MKMP.getInstance().api()
        if (mockMap == null) {
            api.createMockMap(name.value!!, object : RespDataCallback<MockMap>() {
                override fun onResponse(success: Boolean, code: Int, msg: String, data: MockMap?) {
                    if (success) {
                        // From now on, mockMap holds the map the server returned, so a second save
                        // on this view model would update it rather than create a new one.
                        mockMap = data
                        // Creation posts a plain action string, while an update posts a
                        // MockMapEvent that carries the map.
                        EventBus.getDefault().post("ltd.lemeng.mockmap.ACTION_ON_MOCK_MAP_CREATE")
                        callback.invoke()
                    } else {
                        loading.value = false
                        ToastUtils.show(msg)
                    }
                }
            })
        } else {
            // An existing map must have a non-null id at this point.
            api.updateMockMap(mockMap!!.id!!, name.value!!, object : SimpleRespCallback() {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    if (success) {
                        // The new name is applied locally only after the server confirms it, so a
                        // failed update leaves mockMap unchanged.
                        mockMap!!.name = name.value!!
                        EventBus.getDefault().post(MockMapEvent("ltd.lemeng.mockmap.ACTION_ON_MOCK_MAP_UPDATE", mockMap!!))
                        callback.invoke()
                    } else {
                        loading.value = false
                        ToastUtils.show(msg)
                    }
                }
            })
        }
    }
}
