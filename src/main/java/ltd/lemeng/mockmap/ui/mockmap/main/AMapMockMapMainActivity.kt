/*
 * Shows one mock-location map on an AMap view, with its markers and routes taken from the view
 * model's cellItems list. Every change to that list clears the map, redraws the user's position,
 * every marker and every route, then fills the detail panel and moves the camera for the checked
 * item. Selection changes take effect by reassigning cellItems to itself, which re-fires the
 * observer. Creating, editing and deleting happen in other activities or the view model, and
 * EventBus messages bring the outcome back as a reload or a text update. The MapView receives each
 * lifecycle call the activity gets.
 */
package ltd.lemeng.mockmap.ui.mockmap.main

import cn.wandersnail.commons.util.UiUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager


import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions

import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.AmapMockMapMainActivityBinding
import ltd.lemeng.mockmap.databinding.RoutePointMarkerBinding
import ltd.lemeng.mockmap.entity.LocationInfo
import ltd.lemeng.mockmap.entity.MapCellItem
import ltd.lemeng.mockmap.entity.MapLocation
import ltd.lemeng.mockmap.entity.MemberUpdateEvent
import ltd.lemeng.mockmap.entity.MockMapEvent
import ltd.lemeng.mockmap.ui.mockmap.CreateUpdateMapActivity
import ltd.lemeng.mockmap.ui.mockmap.member.MemberMgrActivity
import ltd.lemeng.mockmap.ui.mockmap.path.CreateUpdatePathActivity
import ltd.lemeng.mockmap.ui.mockmap.point.MarkPointActivity
import ltd.lemeng.mockmap.ui.selectaddr.SearchAddrActivity
import ltd.lemeng.mockmap.utis.DistanceUtils
import ltd.lemeng.mockmap.utis.JumpUtils
import ltd.lemeng.mockmap.utis.Util

import galbedex.lib.entity.MockMap
import galbedex.lib.entity.MockMarker
import galbedex.lib.entity.MockRoute
import galbedex.lib.entity.MockRoutePoint
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.utils.AppUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the AMap instance and the user's position marker; the MockMap and the cell list live in
 * the view model.
 */
class AMapMockMapMainActivity : BaseBindingActivity<MockMapMainViewModel, AmapMockMapMainActivityBinding>() {
    /**
     * Registered partway through onCreate, before any click that launches it can fire.
     */
    private lateinit var selectAddrLauncher: ActivityResultLauncher<Intent>
    /**
     * Assigned once in onCreate; every later use dereferences it with !!, so drawing assumes
     * onCreate has finished.
     */
    private var aMap: AMap? = null
    /**
     * Kept so addCurrentMarker can remove the previous position marker before adding a new one.
     */
    private var currentMarker: Marker? = null

    override fun getLayoutId(): Int {
        return R.layout.amap_mock_map_main_activity
    }

    override fun getViewModelClass(): Class<MockMapMainViewModel> {
        return MockMapMainViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.titleView.ivLeft.setOnClickListener {
            onBackPressed()
        }

        // The "mock_map" extra is required; without it the !! throws and the screen never opens.
        val mockMap = intent.getParcelableExtra<MockMap>("mock_map")!!
        viewModel.mockMap = mockMap
        binding.titleView.tvTitle.text = mockMap.name
        binding.tvMember.text = "${mockMap.memberNum}人"
        // The MapView must get onCreate with the saved state before its map is read below.
        binding.mapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = binding.mapView.map
            aMap!!.uiSettings.isZoomControlsEnabled = false
            // Shows the map content approval number under the provider credit line.
            binding.tvNumber.text = "高德软件有限公司\n${aMap!!.mapContentApprovalNumber}"
            // Tapping empty map deselects everything and hides the detail panel.
            aMap!!.setOnMapClickListener {
                clearChecked()
            }
        }

        // Only the map's owner sees the management title; everyone else sees the plain member
        // title.
        if (mockMap.ownId == AppUtils.getUserId()) {
            binding.tvMemberTitle.text = "团队人员管理"
        } else {
            binding.tvMemberTitle.text = "团队人员"
        }
        // After the view model reports deletion, other screens are told through EventBus with the
        // delete action, then this one closes.
        viewModel.onMapDelete.observe(this) {
            EventBus.getDefault().post(MockMapEvent("ltd.lemeng.mockmap.ACTION_ON_MOCK_MAP_DELETE", mockMap))
            finish()
        }
        binding.ivMore.setOnClickListener {
            showMenuPop()
        }
        binding.ivMarkerIcon.setOnClickListener {
            selectAddrLauncher.launch(Intent(this, SearchAddrActivity::class.java))
        }
        binding.ivRouteIcon.setOnClickListener {
            val intent = Intent(this, CreateUpdatePathActivity::class.java)
            intent.putExtra("mock_map", mockMap)
            JumpUtils.startActivity(this, intent)
        }
        selectAddrLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Both a success code and a result intent are needed, and the result must carry
            // "location_info" or the !! throws.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val locationInfo = it.data!!.getParcelableExtra<LocationInfo>("location_info")!!
                //打开选点
                val intent = Intent(this, MarkPointActivity::class.java)
                intent.putExtra("location_info", locationInfo)
                intent.putExtra("mock_map", mockMap)
                JumpUtils.startActivity(this, intent)
            }
        }

        binding.ivBackIcon.setOnClickListener {
            moveToCurrent()
        }
        val adapter = MapCellRecyclerAdapter()
        adapter.listener = object : MapCellRecyclerAdapter.OnClickListener {
            override fun onClick(item: MapCellItem, pos: Int) {
                // Reassigning the same list re-runs the cellItems observer, so the map and panel
                // are redrawn from whatever checked flags the items now hold.
                viewModel.cellItems.value = viewModel.cellItems.value
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Observers are attached before loadData is called at the end of onCreate, so the first
        // result is not missed.
        viewModel.cellItems.observe(this) {
            adapter.refresh(it)
            // clear removes every overlay, including the position marker, which is why
            // addCurrentMarker runs again right after.
            aMap!!.clear()
            addCurrentMarker()
            addPointsMarker(it)
            // If several items are checked, each one rewrites the panel and camera in turn, so the
            // last checked item wins.
            for (item in it) {
                if (item.checked) {
                    if (item.data is MockMarker) {
                        val marker = item.data as MockMarker
                        binding.tvMarkerTitle.text = marker.name
                        binding.tvMarkerDesc.text = marker.description
                        // A null or empty address hides the address row instead of showing a blank
                        // one.
                        if (marker.address != null && marker.address!!.isNotEmpty()) {
                            binding.layoutMarkerAddress.visibility = View.VISIBLE
                            binding.tvMarkerAddress.text = marker.address
                        } else {
                            binding.layoutMarkerAddress.visibility = View.GONE
                        }
                        // showDetail is 1 for a marker panel, 2 for a route panel, and 0 when
                        // nothing is shown (see clearChecked).
                        viewModel.showDetail.value = 1
                        moveCamera(marker.lat!!, marker.lng!!)
                    } else if (item.data is MockRoute) {
                        viewModel.showDetail.value = 2
                        val route = item.data as MockRoute
                        binding.tvRouteTitle.text = route.name
                        var pointCount = 0
                        var distance = 0.0
                        if (route.points != null) {
                            pointCount = route.points!!.size
                        }
                        // Sums the legs between consecutive points; with zero or one point the
                        // range is empty and distance stays 0. With three points, legs 0→1 and 1→2
                        // are added.
                        for (i in 1..< pointCount) {
                            val lastPoint = route.points!![i - 1]
                            val point = route.points!![i]
                            distance += DistanceUtils.distance(
                                lastPoint.lng!!,
                                lastPoint.lat!!,
                                point.lng!!,
                                point.lat!!
                            )
                        }
                        binding.tvRoutePoints.text = "${pointCount}个地点"
                        // The sum is divided by 1000 for display, so 2345.0 shows as "共2.3KM".
                        binding.tvRouteDistance.text = "共%.1fKM".format(distance / 1000f)
                        // A route whose points list is null leaves the camera where it is.
                        route.points?.let { moveCamera(it) }
                    }
                }
            }
        }

        // Only the owner can delete markers or routes; edit buttons are left visible for everyone.
        val deleteVisibility: Int

        if (viewModel.mockMap.ownId == AppUtils.getUserId()) {
            deleteVisibility = View.VISIBLE
        } else {
            deleteVisibility = View.GONE
        }
        binding.ivDelMarker.visibility = deleteVisibility
        binding.ivDelRoute.visibility = deleteVisibility

        binding.ivDelMarker.setOnClickListener {
            //删除标记
            AlertDialog.Builder(this)
                .setMessage("确定删除此地点标记吗？")
                .setPositiveButton("删除") { _, _ ->
                    val item = viewModel.getCheckedItem()
                    // Reads the checked item when the user confirms, not when the dialog opened,
                    // and does nothing if it is no longer a marker.
                    if (item != null && item.data is MockMarker) {
                        val marker = item.data as MockMarker
                        viewModel.deleteMarker(marker.id!!)
                        // Hides the panel and redraws; removing the marker from the list is left
                        // to deleteMarker.
                        clearChecked()
                    }
                }
                .setNegativeButton("取消", null)
                .show()

        }
        binding.ivEditMarker.setOnClickListener {
            //编辑标记
            val item = viewModel.getCheckedItem()
            if (item != null && item.data is MockMarker) {
                val marker = item.data as MockMarker
                //打开选点
                val intent = Intent(this, MarkPointActivity::class.java)
                // Passing "mock_marker" instead of "location_info" sends MarkPointActivity an
                // existing marker to edit.
                intent.putExtra("mock_marker", marker)
                intent.putExtra("mock_map", mockMap)
                JumpUtils.startActivity(this, intent)
            }
        }

        binding.ivDelRoute.setOnClickListener {
            //删除路线
            AlertDialog.Builder(this)
                .setMessage("确定删除此路线吗？")
                .setPositiveButton("删除") { _, _ ->
                    val item = viewModel.getCheckedItem()
                    // Same confirm-time check as marker deletion, but for a route.
                    if (item != null && item.data is MockRoute) {
                        val route = item.data as MockRoute
                        viewModel.deleteRoute(route.id!!)
                        clearChecked()
                    }
                }
                .setNegativeButton("取消", null)
                .show()
        }
        binding.ivEditRoute.setOnClickListener {
            //编辑路线
            val item = viewModel.getCheckedItem()
            if (item != null && item.data is MockRoute) {
                val route = item.data as MockRoute
                //打开编辑路线
                val intent = Intent(this, CreateUpdatePathActivity::class.java)
                // The "mock_route" extra puts CreateUpdatePathActivity into editing that route
                // rather than creating one.
                intent.putExtra("mock_route", route)
                intent.putExtra("mock_map", mockMap)
                JumpUtils.startActivity(this, intent)
            }
        }

        binding.layoutMapInfo.setOnClickListener {
            val intent = Intent(this, MemberMgrActivity::class.java)
            intent.putExtra("mock_map", mockMap)
            JumpUtils.startActivity(this, intent)
        }
        viewModel.loadData()
    }

    /**
     * Returns the location used, or null when the location service or its location is missing; in
     * that case any earlier marker is left as it was.
     */
    fun addCurrentMarker(): MapLocation? {
        val location = Util.getLocationService()?.myLocation
        if (location != null) {
            if (currentMarker != null) {
                currentMarker!!.remove()
            }
            val options = MarkerOptions()
            options.position(LatLng(location.latitude, location.longitude))
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.current_location))
            currentMarker = aMap!!.addMarker(options)
            // The position marker ignores taps, so map taps still reach the deselect listener.
            currentMarker?.setClickable(false)
            return location
        }
        return null
    }

    /**
     * Draws every cell: a coloured pin per marker, and a numbered pin per point plus a connecting
     * line per route.
     */
    fun addPointsMarker(list: List<MapCellItem>) {
        for (item in list) {
            if (item.data is MockMarker) {
                val mockMarker = item.data as MockMarker
                val options = MarkerOptions()
                options.position(LatLng(mockMarker.lat!!, mockMarker.lng!!))
                // Marker colours are matched by exact int equality against this table to pick the
                // matching pin drawable.
                val colorResources = arrayOf(
                    Color.parseColor("#FA5B5B"),
                    Color.parseColor("#FF8B00"),
                    Color.parseColor("#29C46F"),
                    Color.parseColor("#E14FFF"),
                    Color.parseColor("#257EFF")
                )
                var index = -1
                for (i in colorResources.indices) {
                    if (colorResources[i] == mockMarker.color) {
                        index = i
                        break
                    }
                }
                val colorDrawables = arrayOf(
                    R.drawable.location_color1,
                    R.drawable.location_color2,
                    R.drawable.location_color3,
                    R.drawable.location_color4,
                    R.drawable.location_color5
                )
                val colorBigDrawables = arrayOf(
                    R.drawable.location_color_checked1,
                    R.drawable.location_color_checked2,
                    R.drawable.location_color_checked3,
                    R.drawable.location_color_checked4,
                    R.drawable.location_color_checked5
                )
                // An unmatched colour falls back to the first pin, using its checked variant when
                // selected. For example #29C46F gives index 2, so location_color3, or
                // location_color_checked3 when checked.
                var resId = R.drawable.location_color1
                if (index != -1) {
                    resId = if (item.checked) colorBigDrawables[index]
                    else colorDrawables[index]
                } else if (item.checked) {
                    resId = R.drawable.location_color_checked1
                }
                options.icon(BitmapDescriptorFactory.fromResource(resId))
                aMap!!.addMarker(options).setClickable(false)
            } else if (item.data is MockRoute) {
                val route = item.data as MockRoute
                val latLngSet = mutableListOf<LatLng>()
                // A route with no points list adds no pins, and its polyline gets no points.
                for (point in route.points.orEmpty()) {
                    val latLng = LatLng(point.lat!!, point.lng!!)
                    latLngSet.add(latLng)
                    val options = MarkerOptions()
                    options.position(latLng)
                    val binding = RoutePointMarkerBinding.inflate(layoutInflater)
                    // Each pin shows the point's orderNum; a null orderNum leaves the label empty.
                    binding.textView.text = point.orderNum?.toString()
                    options.icon(BitmapDescriptorFactory.fromView(binding.root))
                    aMap!!.addMarker(options).setClickable(false)
                }
                // The line joins the points in list order, 5dp wide, in the primary colour.
                aMap!!.addPolyline(
                    PolylineOptions().addAll(latLngSet)
                        .width(UiUtils.dp2pxF(5f))
                        .color(ContextCompat.getColor(this, R.color.colorPrimary))
                )
            }
        }
    }

    /**
     * Resets the panel and every checked flag, then reassigns the list to itself so the observer
     * redraws unselected pins.
     */
    private fun clearChecked() {
        viewModel.showDetail.value = 0
        viewModel.cellItems.value?.let { items ->
            for (item in items) {
                item.checked = false
            }
        }
        viewModel.cellItems.value = viewModel.cellItems.value
    }

    fun moveCamera(lat: Double, lng: Double) {
        // Centres on the point at a fixed zoom of 16.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 16f))
    }

    /**
     * Frames every point with 40 units of padding passed through UiUtils.dp2px; an empty list gives no
     * bounds, so this is only reached for routes whose points list is set.
     */
    fun moveCamera(data: MutableList<MockRoutePoint>) {
        val latLngBoundsBuilder = LatLngBounds.Builder()
        for (point in data) {
            // Every point must have lat and lng set, or the !! throws.
            latLngBoundsBuilder.include(LatLng(point.lat!!, point.lng!!))
        }
        val latLngBounds = latLngBoundsBuilder.build()
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                latLngBounds,
                UiUtils.dp2px(40f)
            )
        )
    }

    /**
     * Asks the service to start locating, then reads whatever location it holds at that moment;
     * with none, the camera stays where it is.
     */
    private fun moveToCurrent() {
        Util.getLocationService()?.startLocation()
        val location = addCurrentMarker()
        if (location != null)
            moveCamera(location.latitude, location.longitude)
    }

    private fun showMenuPop() {
        val menus = mutableListOf<MenuItem>()
        // Owners get edit and dissolve; any other member only gets leave.
        if (viewModel.mockMap.ownId == AppUtils.getUserId()) {
            menus.add(MenuItem("编辑"))
            menus.add(MenuItem("解散"))
        } else {
            menus.add(MenuItem("退出团队"))
        }
        val popup = MenuPopup(this, menus)
        popup.listener = object : MenuPopup.OnItemSelectListener {
            override fun onSelected(item: MenuItem) {
                // Dispatches on the title text, so these strings must match the ones added above.
                when (item.title) {
                    "编辑" -> {
                        val intent = Intent(this@AMapMockMapMainActivity, CreateUpdateMapActivity::class.java)
                        intent.putExtra("mock_map", viewModel.mockMap)
                        JumpUtils.startActivity(this@AMapMockMapMainActivity, intent)
                    }

                    "解散" -> {
                        AlertDialog.Builder(this@AMapMockMapMainActivity)
                            .setMessage("确定要解散团队吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定") { _, _ ->
                                viewModel.deleteMap()
                            }
                            .show()
                    }

                    "退出团队" -> {
                        AlertDialog.Builder(this@AMapMockMapMainActivity)
                            .setMessage("确定要退出此模拟定位地图团队吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("退出") { _, _ ->
                                viewModel.exitMapGroup()
                            }
                            .show()
                    }
                }
            }
        }
        popup.show(binding.ivMore)
    }

    /**
     * Destroys the map view and unregisters so EventBus holds no reference to the finished
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The MapView pauses with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * The MapView resumes with the activity.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * Lets the MapView store its own state in the same bundle it is given in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Only route creation, marker creation and route updates trigger a reload; any other
        // string is ignored.
        if (event == "ltd.lemeng.mockmap.ACTION_ON_MOCK_ROUTE_CREATE" ||
            event == "ltd.lemeng.mockmap.ACTION_ON_MOCK_MARKER_CREATE" ||
            event == "ltd.lemeng.mockmap.ACTION_ON_MOCK_ROUTE_UPDATE"
        ) {
            viewModel.loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MemberUpdateEvent) {
        // Updates the member count shown on the info bar when membership changes.
        binding.tvMember.text = "${event.num}人"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MockMapEvent) {
        // Updating the view model's name as well keeps the name current in the intent the edit
        // menu sends.
        if (event.action == "ltd.lemeng.mockmap.ACTION_ON_MOCK_MAP_UPDATE") {
            viewModel.mockMap.name = event.map.name
            binding.titleView.tvTitle.text = event.map.name
        }
    }

}
