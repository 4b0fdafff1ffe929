/*
 * Holds the mock map list that the fragment shows, with an id-less MockMap appended as the
 * create-new-map entry. loadMockMapList fetches from the server at most once a minute unless
 * forced, and the loading flag prevents overlapping requests. update and onMapDelete edit the list
 * locally and reassign it so that observers redraw.
 */
package ltd.lemeng.mockmap.ui.mockmap

import cn.wandersnail.commons.util.ToastUtils
import androidx.lifecycle.MutableLiveData


import galbedex.lib.MKMP
import galbedex.lib.entity.MockMap
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.ui.BaseViewModel

class MockMapViewModel : BaseViewModel() {
    val loading = MutableLiveData(false)
    val mapList = MutableLiveData<ArrayList<MockMap>>(getEmptyMapList())
    /**
     * Time in ms of the last completed load or local update. Its starting value of 0 lets the
     * first call load.
     */
    private var lastLoadTime = 0L

    // A single entry without id, shown as the "create new map" item
    private fun getEmptyMapList(): ArrayList<MockMap> {
        return arrayListOf(MockMap())
    }

    fun loadMockMapList(
        force: Boolean = false
    ) {
        // Example: a call 30 s after the last load does nothing unless forced, while a call after
        // 60 s proceeds.
        if (System.currentTimeMillis() - lastLoadTime >= 60 * 1000L || force) {
            // Even a forced call is dropped while a request is already in flight.
            if (loading.value != true) {
                loading.value = true
                MKMP.getInstance().api().getMockMapList(object : RespDataCallback<MutableList<MockMap>>() {
                    override fun onResponse(
                        success: Boolean,
                        respCode: Int,
                        respMsg: String,
                        data: MutableList<MockMap>?
                    ) {
                        // The time is stamped on failure too, so a failed load also delays the
                        // next unforced attempt by a minute.
                        lastLoadTime = System.currentTimeMillis()
                        if (success) {
                            loading.value = false
                            // The server data is copied and the create entry appended at the end.
                            // Null or empty data yields only that entry.
                            mapList.value = if (data.isNullOrEmpty()) getEmptyMapList() else ArrayList(data).apply {
                                add(MockMap())
                            }
                        } else {
                            loading.value = false
                            ToastUtils.show(
                                respMsg
                            )
                        }
                    }
                })
            }
        }
    }

    fun onMapDelete(mapId: Int) {
        val list = arrayListOf<MockMap>()
        mapList.value?.forEach {
            // The new list keeps the id-less create entry and every map whose id differs from
            // mapId.
            if (it.id == null || it.id != mapId) {
                list.add(it)
            }
        }
        mapList.value = list
    }

    fun update(map: MockMap) {
        mapList.value?.forEach {
            if (it.id == map.id) {
                it.name = map.name
            }
        }
        // Reassigning the same list notifies observers even though the names were changed in
        // place. Updating lastLoadTime also defers the next unforced reload by a minute.
        mapList.value = mapList.value
        lastLoadTime = System.currentTimeMillis()
    }
}
