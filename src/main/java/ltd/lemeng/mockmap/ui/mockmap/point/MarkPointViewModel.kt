/*
 * Holds the form state for the marker screen and saves it as a new or updated MockMarker. Two
 * setters fill the form: locationInfo copies a picked position and address, and marker copies all
 * fields of an existing marker and maps its color back to a palette slot. save checks the title,
 * then either builds a new marker from the form or changes the existing one. It sends the marker,
 * with loading and saveSuccess reporting the outcome. The chosen color is kept as an index into
 * the five-entry palette.
 */
package ltd.lemeng.mockmap.ui.mockmap.point

import cn.wandersnail.commons.util.ToastUtils
import android.graphics.Color

import androidx.lifecycle.MutableLiveData


import ltd.lemeng.mockmap.entity.LocationInfo

import galbedex.lib.MKMP
import galbedex.lib.entity.Event
import galbedex.lib.entity.MockMap
import galbedex.lib.entity.MockMarker
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

class MarkPointViewModel : BaseViewModel() {
    lateinit var mockMap: MockMap
    val address = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    /**
     * Starts at 0 so a new marker gets the first palette color; save reads this value with !!.
     */
    val colorIndex = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Order matters: entry i is shown by the activity's i-th color dot.
     */
    private val colors = arrayOf(
        Color.parseColor("#FA5B5B"),
        Color.parseColor("#FF8B00"),
        Color.parseColor("#29C46F"),
        Color.parseColor("#E14FFF"),
        Color.parseColor("#257EFF"),
    )
    /**
     * Assigning null only clears the field; lat, lng and address keep their previous values.
     */
    var locationInfo: LocationInfo? = null
        set(locationInfo) {
            field = locationInfo
            if (locationInfo != null) {
                this.lat = locationInfo.latitude
                this.lng = locationInfo.longitude
                this.address.value = locationInfo.address
            }
        }
    /**
     * Stays 0.0 unless one of the setters or the activity supplies a position.
     */
    var lat = 0.0
    var lng = 0.0
    var marker: MockMarker? = null
        set(marker) {
            field = marker
            if (marker != null) {
                this.description.value = marker.description
                // Assumes an existing marker always has lat and lng; a null one throws here.
                this.lat = marker.lat!!
                this.lng = marker.lng!!
                this.address.value = marker.address
                this.title.value = marker.name
                // Example: a marker color equal to the third entry gives index 2. A color not in
                // the palette gives -1, which takeIf drops, so colorIndex keeps its previous
                // value.
                colors.indexOfFirst {
                    it == marker.color
                }.takeIf {
                    it >= 0
                }?.let {
                    colorIndex.value = it
                }
            }
        }

    val saveSuccess = MutableLiveData<Event<Unit>>()
    val loading = MutableLiveData<Boolean>()

    fun save() {
        // A null or empty title stops the save before loading is set, so no dialog appears.
        if (title.value.isNullOrEmpty()) {
            ToastUtils.show("标题不能为空")
            return
        }

        loading.value = true
        if (marker == null) {
            val newMarker = MockMarker()
            newMarker.setCreatorId(AppUtils.getUserId())
            newMarker.setName(this.title.value)
            newMarker.setAddress(this.address.value)
            newMarker.setDescription(this.description.value)
            newMarker.setMapId(mockMap.id)
            // A new marker's position comes from lat/lng; address is stored as text only.
            newMarker.setLat(lat)
            newMarker.setLng(lng)
            newMarker.setColor(colors[colorIndex.value!!])

            MKMP.getInstance().api().addMockMarker(newMarker, object : SimpleRespCallback() {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    loading.value = false
                    if (success) {
                        saveSuccess.value = Event(Unit)
                        ToastUtils.show("保存成功")
                    } else {
                        ToastUtils.show(msg)
                    }
                }
            })
        } else {
            // The edit path does not set the position; the activity writes new coordinates
            // directly onto this marker when an address is picked.
            marker!!.setName(this.title.value)
            marker!!.setAddress(this.address.value)
            marker!!.setDescription(this.description.value)
            marker!!.setColor(colors[colorIndex.value!!])
            MKMP.getInstance().api().updateMockMarker(marker!!, object :
                SimpleRespCallback() {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    loading.value = false
                    if (success) {
                        saveSuccess.value = Event(Unit)
                        ToastUtils.show("保存成功")
                    } else {
                        ToastUtils.show(msg)
                    }
                }
            })
        }
    }

    fun selectColor(i: Int) {
        // The condition reduces to "value is null or differs from i", so tapping the current dot
        // does not re-notify observers or resize the dots again.
        if (colorIndex.value == null || (colorIndex.value != null && i != colorIndex.value)) {
            colorIndex.value = i
        }
    }
}
