/*
 * Lets the user pick a point on a map and returns it, with a reverse-geocoded address, to the
 * calling activity. Starting coordinates and a fallback address come from the intent; the activity
 * draws a draggable marker on either an AMap view or a Tencent map fragment, chosen by
 * Util.isSupportAMap(). Each drag end redraws the marker and overwrites the latitude and longitude
 * fields, so confirming always geocodes the last dropped point. Confirmation shows a loading
 * dialog, runs one geocoder asynchronously, and on a non-null result finishes with RESULT_OK and a
 * "location_info" extra.
 */
package ltd.lemeng.mockmap.ui.selectaddr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

import cn.wandersnail.commons.util.Logger

import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.PickupActivityBinding
import ltd.lemeng.mockmap.entity.LocationInfo
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.utis.Util

import galbedex.lib.ui.BaseSimpleBindingActivity

/**
 * Implements both SDKs' drag listeners because only one map is live at a time, and each map is
 * registered with this same instance.
 */
class PickupActivity : BaseSimpleBindingActivity<PickupActivityBinding>(),
    AMap.OnMarkerDragListener,
    TencentMap.OnMarkerDragListener {

    /**
     * Exactly one of aMap and tencentMap is set in onCreate, and the mark and drag methods for the
     * other SDK assume theirs is non-null.
     */
    private var aMap: AMap? = null
    private var tencentMap: TencentMap? = null
    /**
     * Fallback used by finishWithResult when geocoding yields an empty address; may be null if the
     * caller sent no "address" extra.
     */
    private var defAddress: String? = null
    /**
     * Current marker position, updated on each marker redraw; missing intent extras leave it at
     * 0.0, 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Lazy, so the web API client is only built if the Tencent geocoding branch actually runs.
     */
    private val tencentSearch: TencentSearch by lazy {
        TencentSearch(this, Util.getTencentMapWebApiSecretKey())
    }
    private val loadDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun getLayoutId(): Int = R.layout.pickup_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.ivLeft.setOnClickListener { onBackPressed() }
        latitude = intent.getDoubleExtra("latitude", 0.0)
        longitude = intent.getDoubleExtra("longitude", 0.0)
        defAddress = intent.getStringExtra("address")
        binding.titleView.tvTitle.text = "选择详细位置"
        // binding.mapView is only shown when AMap is supported, but its lifecycle methods are forwarded
        // unconditionally in onCreate, onResume, onPause, onSaveInstanceState and onDestroy.
        binding.mapView.onCreate(savedInstanceState)
        if (Util.isSupportAMap()) {
            binding.tvApprovalNumber.visibility = View.VISIBLE
            binding.mapView.visibility = View.VISIBLE
            aMap = binding.mapView.map
            aMap!!.uiSettings.isZoomControlsEnabled = false
            binding.tvApprovalNumber.text = "高德软件有限公司\n${aMap!!.mapContentApprovalNumber}"
            aMap!!.setOnMarkerDragListener(this)
            markAMapLocation(latitude, longitude)
        } else {
            binding.tvTencentTip.visibility = View.VISIBLE
            binding.tencentMapView.visibility = View.VISIBLE
            val mapFragment = SupportMapFragment.newInstance(this)
            supportFragmentManager.beginTransaction()
                .replace(R.id.tencentMapView, mapFragment)
                .commit()
            tencentMap = mapFragment.map
            tencentMap!!.uiSettings.isScaleViewEnabled = false
            tencentMap!!.setOnMarkerDragListener(this)
            markTencentLocation(latitude, longitude)
        }
        binding.btnConfirm.setOnClickListener {
            loadDialog.setText("")
            loadDialog.show()
            // AMap geocoding is used whenever AMap is supported and also as a fallback when
            // Tencent is not, so a device showing the Tencent map can still confirm through AMap.
            if (Util.isSupportAMap() || !Util.isSupportTencentMap()) {
                geo2addressByAMap {
                    if (it != null) {
                        finishWithResult(it)
                    } else {
                        loadDialog.dismiss()
                    }
                }
            } else {
                geo2addressByTencent {
                    if (it != null) {
                        finishWithResult(it)
                    } else {
                        loadDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Both geocoder callbacks land here; the dialog is dismissed before finish() so it does not
     * outlive the activity window.
     */
    private fun finishWithResult(info: LocationInfo) {
        loadDialog.dismiss()
        // Geocoders return "" rather than null on a missing address, so the empty check is what
        // triggers the defAddress fallback.
        if (info.address.isNullOrEmpty()) {
            info.address = defAddress
        }
        val intent = Intent()
        intent.putExtra("location_info", info)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    
    /**
     * Reads the latitude and longitude fields when called, not when the callback fires, so a drag
     * during the request does not change the query.
     */
    private fun geo2addressByAMap(callback: (info: LocationInfo?) -> Unit) {
        val geocoderSearch = GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // Any reverse-geocode response, including a failing resultCode or null result, yields
            // a non-null LocationInfo whose address may be empty.
            override fun onRegeocodeSearched(result: RegeocodeResult?, resultCode: Int) {
                val info = LocationInfo().apply {
                    longitude = this@PickupActivity.longitude
                    latitude = this@PickupActivity.latitude
                    address = result?.regeocodeAddress?.formatAddress ?: ""
                }
                callback.invoke(info)
            }

            // Only forward geocoding reaches this branch; this query never starts one.
            override fun onGeocodeSearched(result: GeocodeResult?, resultCode: Int) {
                callback.invoke(null)
            }
        })
        val query =
            RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, GeocodeSearch.AMAP)
        geocoderSearch.getFromLocationAsyn(query)
    }
    
    private fun geo2addressByTencent(callback: (info: LocationInfo?) -> Unit) {
        val param = Geo2AddressParam(LatLng(latitude, longitude))
        tencentSearch.geo2address(param, object : HttpResponseListener<Geo2AddressResultObject> {
            // Network or API failure yields null, leaving the activity open after the dialog
            // closes.
            override fun onFailure(statusCode: Int, message: String?, t: Throwable?) {
                Logger.e("PickupPointActivity", "腾讯地图WebApi调用失败：$message")
                callback.invoke(null)
            }

            override fun onSuccess(statusCode: Int, obj: Geo2AddressResultObject?) {
                val info = LocationInfo().apply {
                    longitude = this@PickupActivity.longitude
                    latitude = this@PickupActivity.latitude
                    // A success with no result object still produces an info with an empty
                    // address, later replaced by defAddress.
                    address = obj?.result?.address ?: ""
                }
                callback.invoke(info)
            }
        })
    }

    /**
     * Parameters shadow the fields, so the two assignments below are what make the new point the
     * one later geocoded.
     */
    private fun markAMapLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        // Clearing removes the previous marker so at most one marker is on the map.
        aMap!!.clear()
        val options = MarkerOptions().apply {
            draggable(true)
            title("拖动图标调整位置")
            // Shows four decimals, e.g. 39.908823, 116.397470 becomes "39.9088, 116.3975";
            // String.format without a locale uses the default one, so the decimal separator
            // follows device settings.
            binding.tvSelectedLocation.text = "${String.format("%.4f", latitude)}, ${String.format("%.4f", longitude)}"
            position(com.amap.api.maps.model.LatLng(latitude, longitude))
            icon(
                BitmapDescriptorFactory.fromResource(R.drawable.mock_location_icon)
            )
        }
        aMap!!.addMarker(options)
            .showInfoWindow()
        // Recenters on the marker at zoom level 16 each time, including after every drag.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                com.amap.api.maps.model.LatLng(latitude, longitude),
                16f
            )
        )
    }
    
    /**
     * Tencent counterpart of markAMapLocation; it updates the same fields and label in the same
     * order.
     */
    private fun markTencentLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        // Clears every overlay, not just the marker, before redrawing the single draggable marker.
        tencentMap!!.clearAllOverlays()
        val options = com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions(LatLng(latitude, longitude)).apply {
            draggable(true)
            title("拖动图标调整位置")
            binding.tvSelectedLocation.text = "${String.format("%.4f", latitude)}, ${String.format("%.4f", longitude)}"
            icon(
                com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.mock_location_icon)
            )
        }
        tencentMap!!.addMarker(options)
            .showInfoWindow()
        tencentMap!!.moveCamera(
            com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                16f
            )
        )
    }
    
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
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
    
    /**
     * Empty bodies satisfy the listener interfaces; only the drag end moves the stored point.
     */
    override fun onMarkerDragStart(marker: Marker?) {
    
    }
    
    override fun onMarkerDrag(marker: Marker?) {
    
    }
    
    /**
     * The marker is redrawn at its dropped position, which also resets the stored coordinates and
     * recenters the camera.
     */
    override fun onMarkerDragEnd(marker: Marker?) {
        if (marker != null) {
            markAMapLocation(marker.position.latitude, marker.position.longitude)
        }
    }

    override fun onMarkerDragStart(marker: com.tencent.tencentmap.mapsdk.maps.model.Marker?) {
        
    }

    override fun onMarkerDrag(marker: com.tencent.tencentmap.mapsdk.maps.model.Marker?) {
        
    }

    /**
     * Same handling for the Tencent marker; a null marker is ignored and the previous point stays
     * selected.
     */
    override fun onMarkerDragEnd(marker: com.tencent.tencentmap.mapsdk.maps.model.Marker?) {
        if (marker != null) {
            markTencentLocation(marker.position.latitude, marker.position.longitude)
        }
    }
}
