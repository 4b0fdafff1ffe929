/*
 * Lets the user pick a point on a Tencent map and return it with its address. onCreate puts a
 * SupportMapFragment into the mapView container, takes its map, and draws a draggable marker with
 * updateMarker. Dropping the marker calls updateMarker again, which is the only writer of
 * selectedPosition. Confirm sends the point to TencentSearch with a ReverseGeocodeCallback, which
 * calls finishWithAddress. That method always returns RESULT_OK with a LocationInfo, even when no
 * address comes back.
 */
package ltd.lemeng.mockmap.ui.selectaddr

import android.content.Intent
import android.os.Bundle
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.TencentMapPickupActivityBinding
import ltd.lemeng.mockmap.entity.LocationInfo
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.utis.Util
import galbedex.lib.ui.BaseSimpleBindingActivity

class TencentMapPickupActivity : BaseSimpleBindingActivity<TencentMapPickupActivityBinding>(), TencentMap.OnMarkerDragListener {
    private var selectedPosition: LatLng? = null
    private var map: TencentMap? = null

    /**
     * Created on first use. The confirm tap shows it and finishWithAddress dismisses it.
     */
    private val loadDialog by lazy { LoadingDialog(this) }
    /**
     * Built on first confirm, with the search key supplied by Util.getTencentSearchKey.
     */
    private val tencentSearch by lazy { TencentSearch(this, Util.getTencentSearchKey()) }

    override fun getLayoutId(): Int = R.layout.tencent_map_pickup_activity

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
        binding.titleView.tvTitle.text = "确定位置"

        // 初始化地图
        val mapFragment = SupportMapFragment.newInstance(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.mapView, mapFragment)
            .commit()

        map = mapFragment.map
        map!!.uiSettings.isScaleViewEnabled = false
        // Registering this activity sends marker drops to onMarkerDragEnd, which redraws the
        // marker at the new point.
        map!!.setOnMarkerDragListener(this)

        // 设置初始位置和marker
        updateMarker(lat, lng)

        // 设置确定按钮点击事件
        binding.btnConfirm.setOnClickListener {
            loadDialog.setText("")
            loadDialog.show()

            // 使用腾讯地图的逆地理编码API
            val param = Geo2AddressParam(selectedPosition!!)
            // A new callback holding this activity is created per tap. Its result ends in
            // finishWithAddress.
            tencentSearch.geo2address(param, ReverseGeocodeCallback(this@TencentMapPickupActivity))
        }
    }

    /**
     * 更新地图上的标记位置
     */
    private fun updateMarker(latitude: Double, longitude: Double) {
        // 清除所有标记
        map!!.clearAllOverlays()

        // 更新位置
        selectedPosition = LatLng(latitude, longitude)

        // 创建标记
        val markerOptions = MarkerOptions(selectedPosition)
        // Clearing every overlay keeps exactly one draggable marker. The label rounds to four
        // decimals, so 22.543096 shows as 22.5431.
        markerOptions.draggable(true)
        // This title is shown at once by showInfoWindow after the marker is added.
        markerOptions.title("拖动图标调整位置")

        // 更新文本显示
        binding.tvSelectedLocation.text = StringBuilder().append("已选位置：")
            .append("%.4f".format(latitude)).append(", ")
            .append("%.4f".format(longitude)).toString()

        // 设置标记图标
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.mock_location_icon))

        // 添加标记到地图
        map!!.addMarker(markerOptions).showInfoWindow()

        // 移动地图到新位置
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedPosition, 16f))
    }

    override fun onMarkerDragStart(marker: Marker?) {
    }

    override fun onMarkerDrag(marker: Marker?) {
    }

    /**
     * A null marker is ignored, and selectedPosition keeps its previous value.
     */
    override fun onMarkerDragEnd(marker: Marker?) {
        // 拖动结束时的处理，更新位置
        marker?.let {
            updateMarker(it.position.latitude, it.position.longitude)
        }
    }

    /**
     * 关闭对话框并返回地址信息
     */
    internal fun finishWithAddress(address: String?) {
        // Called from both callback paths, so the dialog closes whether the lookup succeeded or
        // failed.
        loadDialog.dismiss()

        val resultIntent = Intent()
        val locationInfo = LocationInfo()
        locationInfo.latitude = selectedPosition!!.latitude
        locationInfo.longitude = selectedPosition!!.longitude

        // A null address becomes an empty string, so the caller always gets the coordinates and a
        // non-null address.
        locationInfo.address = address ?: ""

        resultIntent.putExtra("location_info", locationInfo)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
