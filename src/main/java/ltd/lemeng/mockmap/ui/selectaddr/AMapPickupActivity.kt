/*
 * Lets the user pick a point on an AMap map and return it to the calling screen with its address.
 * onCreate reads the starting coordinates from the intent, sets up the MapView, and draws a
 * draggable marker through updateMarker. Dropping the marker calls updateMarker again, which moves
 * the shared position field. The confirm button reverse-geocodes position asynchronously. A
 * formatted address finishes the activity with a LocationInfo under "location_info" and RESULT_OK.
 * The MapView lifecycle calls are forwarded from the matching activity callbacks.
 */
package ltd.lemeng.mockmap.ui.selectaddr

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.AmapPickupActivityBinding
import ltd.lemeng.mockmap.entity.LocationInfo
import galbedex.lib.ui.LoadingDialog
import galbedex.lib.ui.BaseSimpleBindingActivity

class AMapPickupActivity : BaseSimpleBindingActivity<AmapPickupActivityBinding>(),
    AMap.OnMarkerDragListener {
    /**
     * The current pick. It is set in onCreate before the confirm button can be tapped, which is
     * why later reads use !!.
     */
    private var position: LatLng? = null
    private var map: AMap? = null

    override fun getLayoutId(): Int = R.layout.amap_pickup_activity

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置返回按钮点击事件
        binding.titleView.ivLeft.setOnClickListener {
            onBackPressed()
        }

        // If the extras are missing, both values default to 0.0, so the map opens at latitude 0,
        // longitude 0.
        val lat = intent.getDoubleExtra("latitude", 0.0)
        val lng = intent.getDoubleExtra("longitude", 0.0)

        // 设置标题
        binding.titleView.tvTitle.text = "选择详细位置"
        // The MapView must get onCreate with the saved state before its map is read on the next
        // lines.
        binding.mapView.onCreate(savedInstanceState)

        map = binding.mapView.map
        map!!.uiSettings.isZoomControlsEnabled = false
        // Shows a provider line followed by the map's content approval number under the map.
        binding.tvApprovalNumber.text = StringBuilder().append("高德软件有限公司\n")
            .append(map!!.mapContentApprovalNumber).toString()
        // Registering this activity sends marker drops to onMarkerDragEnd, which redraws the
        // marker at the new point.
        map!!.setOnMarkerDragListener(this)

        // 设置初始位置和marker
        position = LatLng(lat, lng)
        updateMarker(lat, lng)

        // 设置确定按钮点击事件
        val loadDialog = LoadingDialog(this)
        binding.btnConfirm.setOnClickListener {
            // A new GeocodeSearch and listener are created on each tap, so every tap starts its
            // own request.
            val geocodeSearch = GeocodeSearch(this@AMapPickupActivity)
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, resultCode: Int) {
                    loadDialog.dismiss()
                    // Only a non-null formatted address closes the activity. Otherwise the dialog
                    // closes and the user stays on the map and can tap again.
                    if (regeocodeResult?.regeocodeAddress?.formatAddress != null) {
                        // 返回结果给上一个Activity
                        val resultIntent = Intent()
                        val locationInfo = LocationInfo()
                        // The coordinates are read from position when the callback runs, which is
                        // the last dropped point.
                        locationInfo.latitude = position!!.latitude
                        locationInfo.longitude = position!!.longitude
                        locationInfo.address = regeocodeResult.regeocodeAddress.formatAddress
                        resultIntent.putExtra("location_info", locationInfo)
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }

                // Only reverse geocoding is requested here; this branch just closes the dialog.
                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, resultCode: Int) {
                    loadDialog.dismiss()
                }
            })

            // 显示加载对话框
            loadDialog.setText("")
            loadDialog.show()
            // 对已选位置逆地理编码
            val point = LatLonPoint(position!!.latitude, position!!.longitude)
            // Searches within a 200-metre radius of the point, with the coordinates taken as AMap
            // coordinates.
            val regeocodeQuery = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
            geocodeSearch.getFromLocationAsyn(regeocodeQuery)
        }
    }

    /**
     * Clears every overlay, so only one marker exists at a time, and stores the point in position.
     * It shows the point with four decimals (39.90923 becomes 39.9092), adds a draggable marker
     * with the drag hint, and jumps the camera to zoom 16.
     */
    private fun updateMarker(latitude: Double, longitude: Double) {
        map!!.clear()
        val markerOptions = MarkerOptions()
        markerOptions.draggable(true)
        markerOptions.title("按住图标调整位置")
        // 更新位置
        position = LatLng(latitude, longitude)

        // 更新文本显示
        binding.tvSelectedLocation.text = "已选位置：${String.format("%.4f", latitude)}, ${String.format("%.4f", longitude)}"

        // 添加marker到地图
        markerOptions.position(position)
        markerOptions.icon(
            BitmapDescriptorFactory.fromResource(R.drawable.mock_location_icon)
        )
        // Calling showInfoWindow shows the marker's title hint right away, without waiting for a
        // tap.
        map!!.addMarker(markerOptions).showInfoWindow()

        // 移动地图到新位置
        map!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(position, 16f)
        )
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onMarkerDragStart(marker: Marker?) {
    }

    override fun onMarkerDrag(marker: Marker?) {
    }

    /**
     * A null marker is ignored, and the previous position is kept.
     */
    override fun onMarkerDragEnd(marker: Marker?) {
        if (marker != null) {
            updateMarker(marker.position.latitude, marker.position.longitude)
        }
    }
}
