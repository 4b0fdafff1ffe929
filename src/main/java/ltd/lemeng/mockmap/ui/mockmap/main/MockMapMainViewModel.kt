/*
 * Holds the markers and routes of one MockMap and turns them into MapCellItem rows for cellItems.
 * It also runs delete, leave-group and reload requests through the MKMP api. mockMap must be
 * assigned before any request method is called, and its id must be non-null, or the lateinit
 * access or the !! throws. Each request sets loading to true and clears it in its callback. A
 * failed request shows the server message as a toast. After a successful change the lists are
 * edited and updateCellList rebuilds the rows, keeping the current selection. onMapDelete fires
 * once the map is deleted or the user has left it.
 */
package ltd.lemeng.mockmap.ui.mockmap.main

import cn.wandersnail.commons.util.ToastUtils
import androidx.lifecycle.MutableLiveData
import ltd.lemeng.mockmap.entity.MapCellItem
import galbedex.lib.MKMP
import galbedex.lib.entity.MockMap
import galbedex.lib.entity.MockMarker
import galbedex.lib.entity.MockRoute
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

class MockMapMainViewModel : BaseViewModel() {
    /**
     * Markers come first, then routes. Each rebuild publishes a new list.
     */
    val cellItems: MutableLiveData<List<MapCellItem>> = MutableLiveData()
    val loading = MutableLiveData<Boolean>().apply { value = false }
    lateinit var mockMap: MockMap
    /**
     * Carries no data. A new value only signals that this map is no longer available to the user.
     */
    val onMapDelete = MutableLiveData<Unit>()
    /**
     * These lists hold the latest server data. Code that changes them must call updateCellList so
     * the rows follow.
     */
    val routeList = arrayListOf<MockRoute>()
    val markerList = arrayListOf<MockMarker>()
    val showDetail = MutableLiveData<Int>().apply { value = 0 }

    /**
     * The checked row is read from the current cellItems before they are replaced. A new row is
     * rechecked when its kind and id match. For example, with route 7 checked, deleteRoute(3)
     * keeps route 7 checked, but deleteRoute(7) leaves nothing checked. A missing createTime
     * becomes 0 and a missing name becomes an empty title.
     */
    internal fun updateCellList() {
        val list = arrayListOf<MapCellItem>()
        val checkedItem = getCheckedItem()
        markerList.forEach {
            val item = MapCellItem()
            item.time = it.createTime ?: 0L
            item.data = it
            // type is 0 for a marker and 1 for a route. The is-check on checkedItem.data keeps a
            // marker and a route with the same id from matching each other.
            item.type = 0
            item.title = it.name.orEmpty()
            if (checkedItem?.data is MockMarker && (checkedItem.data as MockMarker).id == it.id) {
                item.checked = true
            }
            list.add(item)
        }
        routeList.forEach {
            val item = MapCellItem()
            item.time = it.createTime ?: 0L
            item.data = it
            item.type = 1
            item.title = it.name.orEmpty()
            if (checkedItem?.data is MockRoute && (checkedItem.data as MockRoute).id == it.id) {
                item.checked = true
            }
            list.add(item)
        }
        cellItems.value = list
    }

    fun deleteMap() {
        loading.value = true
        // The map is removed on the server first. The local lists are left untouched, because the
        // screen is expected to close on onMapDelete.
        MKMP.getInstance().api().deleteMockMap(mockMap.id!!, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                loading.value = false
                if (success) {
                    onMapDelete.value = Unit
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }

    fun deleteMarker(markerId: Int) {
        loading.value = true
        MKMP.getInstance().api().deleteMockMarker(markerId, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                loading.value = false
                if (success) {
                    val list = arrayListOf<MockMarker>()
                    markerList.forEach {
                        // Markers with a null id are kept, and so is every marker whose id differs
                        // from the deleted one.
                        if (it.id == null || it.id != markerId) {
                            list.add(it)
                        }
                    }
                    markerList.clear()
                    markerList.addAll(list)
                    updateCellList()
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }

    fun deleteRoute(routeId: Int) {
        loading.value = true
        MKMP.getInstance().api().deleteMockRoute(routeId, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                loading.value = false
                if (success) {
                    val keptRoutes = arrayListOf<MockRoute>()
                    routeList.forEach {
                        if (it.id == null || it.id != routeId) {
                            keptRoutes.add(it)
                        }
                    }
                    routeList.clear()
                    routeList.addAll(keptRoutes)
                    updateCellList()
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }

    fun exitMapGroup() {
        loading.value = true
        // Leaves the map by removing the current user's membership. AppUtils.getUserId() must be
        // non-null here.
        MKMP.getInstance().api().deleteMockMapMember(mockMap.id!!, AppUtils.getUserId()!!, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                loading.value = false
                if (success) {
                    onMapDelete.value = Unit
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }

    fun getCheckedItem(): MapCellItem? {
        // Returns null when cellItems has never been set or no row is checked. If several rows
        // were checked, the first one wins.
        return cellItems.value?.find { it.checked }
    }

    fun loadData() {
        loading.value = true
        // The route request is nested in the marker callback, so loading stays true until the
        // route response arrives.
        MKMP.getInstance().api().getMockMarkerList(mockMap.id!!, object : RespDataCallback<List<MockMarker>?>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<MockMarker>?) {
                // On failure or null data the previous markers are kept, and no toast is shown.
                if (success && data != null) {
                    markerList.clear()
                    markerList.addAll(data)
                }
                // Routes are loaded after markers, whatever the marker result
                MKMP.getInstance().api().getMockRouteList(mockMap.id!!, object : RespDataCallback<List<MockRoute>?>() {
                    override fun onResponse(success: Boolean, code: Int, msg: String, data: List<MockRoute>?) {
                        // Rows are rebuilt even when the route request fails, so a successful
                        // marker load still reaches the list.
                        loading.value = false
                        if (success && data != null) {
                            routeList.clear()
                            routeList.addAll(data)
                        }
                        updateCellList()
                    }
                })
            }
        })
    }
}
