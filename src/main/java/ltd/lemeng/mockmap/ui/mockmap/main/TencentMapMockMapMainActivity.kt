/*
 * Shows one shared mock-location map in a map fragment, drawing its markers and routes from the
 * view model's cellItems list and offering edit, delete and membership actions. Data goes one way:
 * viewModel.loadData fills cellItems, and its observer clears every overlay, redraws the user's
 * location marker and each marker and route, then fills the detail panel for any checked item.
 * Selection changes flow back by reassigning cellItems to its own value, so that observer is the
 * one place where the map is redrawn. EventBus events from other screens cause reloads or header
 * updates, with registration held between onCreate and onDestroy.
 */
package ltd.lemeng.mockmap.ui.mockmap.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.wandersnail.commons.util.UiUtils
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.RoutePointMarkerBinding
import ltd.lemeng.mockmap.databinding.TencentMapMockMapMainActivityBinding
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

class TencentMapMockMapMainActivity : BaseBindingActivity<MockMapMainViewModel, TencentMapMockMapMainActivityBinding>() {
    /**
     * Assigned in onCreate and launched only from the marker icon click, which cannot fire before
     * onCreate has assigned it.
     */
    private lateinit var selectAddrLauncher: ActivityResultLauncher<Intent>
    /**
     * Set once in onCreate from the map fragment; the drawing helpers dereference it with !!, so
     * they may only run after onCreate.
     */
    var tencentMap: TencentMap? = null
    /**
     * Kept so the previous location marker can be removed before a new one is placed.
     */
    private var currentMarker: Marker? = null

    /**
     * Returns the location service's current fix, or null when there is no service or no fix, in
     * which case nothing is drawn and callers skip the camera move.
     */
    private fun addCurrentMarker(): MapLocation? {
        return Util.getLocationService()?.myLocation?.also {
            currentMarker?.remove()
            val latLng = LatLng(it.latitude, it.longitude)
            val markerOp = MarkerOptions(latLng)
            markerOp.icon(BitmapDescriptorFactory.fromResource(R.drawable.current_location))
            currentMarker = tencentMap!!.addMarker(markerOp)
            currentMarker?.isClickable = false
        }
    }

    /**
     * Markers get a colored pin chosen from the palette below; routes get one numbered pin per
     * point plus a polyline joining them. Items of any other data type are not drawn.
     */
    private fun addPointsMarker(itemList: List<MapCellItem>) {
        itemList.forEach {
            val data = it.data
            when (data) {
                is MockMarker -> {
                    val latLng = LatLng(data.lat!!, data.lng!!)
                    val markerOp = MarkerOptions(latLng)
                    val colorValues = arrayOf(
                        Color.parseColor("#FA5B5B"),
                        Color.parseColor("#FF8B00"),
                        Color.parseColor("#29C46F"),
                        Color.parseColor("#E14FFF"),
                        Color.parseColor("#257EFF"),
                    )
                    // The marker's stored color int is matched against the parsed palette; a
                    // marker whose color equals the third entry gets index 2, so location_color3
                    // or location_color_checked3. The palette and both icon arrays must keep the
                    // same order and length, and an unmatched color (-1) falls back to the first
                    // icon.
                    val index = colorValues.indexOfFirst { color -> color == data.color }
                    val colorResIds = intArrayOf(
                        R.drawable.location_color1, R.drawable.location_color2,
                        R.drawable.location_color3, R.drawable.location_color4,
                        R.drawable.location_color5,
                    )
                    val colorSelectedResIds = intArrayOf(
                        R.drawable.location_color_checked1, R.drawable.location_color_checked2,
                        R.drawable.location_color_checked3, R.drawable.location_color_checked4,
                        R.drawable.location_color_checked5
                    )
                    val iconResId = if (index != -1) {
                        if (it.checked) colorSelectedResIds[index] else colorResIds[index]
                    } else {
                        if (it.checked) R.drawable.location_color_checked1 else R.drawable.location_color1
                    }
                    markerOp.icon(BitmapDescriptorFactory.fromResource(iconResId))
                    tencentMap!!.addMarker(markerOp).isClickable = false
                }
                is MockRoute -> {
                    // Points are joined in list order, while each pin shows the point's orderNum,
                    // so the line follows the list and not the labels.
                    val latLngList = ArrayList<LatLng>()
                    data.points.orEmpty().forEach { point ->
                        val latLng = LatLng(point.lat!!, point.lng!!)
                        latLngList.add(latLng)
                        val markerOp = MarkerOptions(latLng)
                        // A fresh marker view is inflated per point, because each one is turned
                        // into its own bitmap carrying a different number.
                        val markerBinding = RoutePointMarkerBinding.inflate(layoutInflater)
                        markerBinding.textView.text = point.orderNum?.toString()
                        markerOp.icon(BitmapDescriptorFactory.fromView(markerBinding.root))
                        tencentMap!!.addMarker(markerOp).isClickable = false
                    }
                    val lineOp = PolylineOptions()
                        .addAll(latLngList)
                        .width(UiUtils.dp2pxF(5f))
                        .color(ContextCompat.getColor(this, R.color.colorPrimary))
                    tencentMap!!.addPolyline(lineOp)
                }
            }
        }
    }

    /**
     * Hides the detail panel, resets every checked flag, then reassigns the list so the observer
     * redraws all pins with their unchecked icons.
     */
    private fun clearChecked() {
        viewModel.showDetail.value = 0
        viewModel.cellItems.value?.forEach { it.checked = false }
        viewModel.cellItems.value = viewModel.cellItems.value
    }

    /**
     * Centers on one coordinate at a fixed zoom level of 16.
     */
    private fun moveCamera(lat: Double, lng: Double) {
        tencentMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 16f))
    }

    /**
     * Fits the camera to all route points with 40dp padding. With zero or one point the bounds are
     * never built and the camera stays where it is.
     */
    private fun moveCamera(routePoints: MutableList<MockRoutePoint>) {
        val builder = LatLngBounds.Builder()
        routePoints.forEach {
            builder.include(LatLng(it.lat!!, it.lng!!))
        }
        if (routePoints.size > 1) {
            tencentMap!!.moveCamera(
                CameraUpdateFactory.newLatLngBounds(builder.build(), UiUtils.dp2px(40f))
            )
        }
    }

    /**
     * Asks the service to start locating, but moves the camera only if a fix already exists; the
     * first tap may therefore do nothing.
     */
    private fun moveToCurrent() {
        Util.getLocationService()?.startLocation()
        addCurrentMarker()?.apply { moveCamera(latitude, longitude) }
    }

    /**
     * The entries depend on whether the current user owns the map: the owner can edit or dissolve
     * it, others can only leave it.
     */
    private fun showMenuPop() {
        val menuItems = ArrayList<MenuItem>()
        if (viewModel.mockMap.ownId == AppUtils.getUserId()) {
            menuItems.add(MenuItem("编辑"))
            menuItems.add(MenuItem("解散"))
        } else {
            menuItems.add(MenuItem("退出团队"))
        }
        val popup = MenuPopup(this, menuItems)
        popup.listener = (object : MenuPopup.OnItemSelectListener {
            override fun onSelected(item: MenuItem) {
                // Dispatch matches on the title text, so the strings here must stay identical to
                // those added to menuItems above.
                when (item.title) {
                    "编辑" -> {
                        val intent = Intent(
                            this@TencentMapMockMapMainActivity,
                            CreateUpdateMapActivity::class.java
                        )
                        // Any rename made on that screen comes back through a MockMapEvent handled
                        // at the end of this class.
                        intent.putExtra("mock_map", viewModel.mockMap)
                        JumpUtils.startActivity(this@TencentMapMockMapMainActivity, intent)
                    }
                    "解散" -> {
                        // After confirmation, deleteMap leads to onMapDelete, whose observer in
                        // onCreate broadcasts the deletion and closes this screen.
                        AlertDialog.Builder(this@TencentMapMockMapMainActivity)
                            .setMessage("确定要解散团队吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定") { _, _ ->
                                viewModel.deleteMap()
                            }.show()
                    }
                    "退出团队" -> {
                        AlertDialog.Builder(this@TencentMapMockMapMainActivity)
                            .setMessage("确定要退出此模拟定位地图团队吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("退出") { _, _ ->
                                viewModel.exitMapGroup()
                            }.show()
                    }
                }
            }
        })
        popup.show(binding.ivMore)
    }

    override fun getLayoutId(): Int {
        return R.layout.tencent_map_mock_map_main_activity
    }

    override fun getViewModelClass(): Class<MockMapMainViewModel> {
        return MockMapMainViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // The check avoids registering twice if onCreate runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.titleView.ivLeft.setOnClickListener { onBackPressed() }
        // The screen cannot work without a map passed under "mock_map"; a missing extra throws
        // here.
        val mockMap = intent.getParcelableExtra<MockMap>("mock_map")!!
        viewModel.mockMap = mockMap
        binding.titleView.tvTitle.text = mockMap.name
        binding.tvMember.text = "${mockMap.memberNum}人"
        val mapFragment = SupportMapFragment.newInstance(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.mapView, mapFragment)
            .commit()
        tencentMap = mapFragment.map
        val uiSettings = tencentMap!!.uiSettings
        uiSettings.isScaleViewEnabled = false
        // Tapping empty map area clears any selection.
        tencentMap!!.setOnMapClickListener {
            clearChecked()
        }
        if (mockMap.ownId == AppUtils.getUserId()) {
            binding.tvMemberTitle.text = "团队人员管理"
        } else {
            binding.tvMemberTitle.text = "团队人员"
        }
        // Other screens receive the deleted map through this event so they can drop it before this
        // one closes.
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
        // Registered during onCreate, before the activity starts, as registerForActivityResult
        // requires. A chosen location is forwarded with the map to MarkPointActivity; a cancelled
        // or empty result does nothing.
        selectAddrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (it.resultCode == RESULT_OK && data != null) {
                val locationInfo = data.getParcelableExtra<LocationInfo>("location_info")!!
                val intent = Intent(this, MarkPointActivity::class.java)
                intent.putExtra("location_info", locationInfo)
                intent.putExtra("mock_map", mockMap)
                JumpUtils.startActivity(this, intent)
            }
        }
        binding.ivBackIcon.setOnClickListener { moveToCurrent() }
        val adapter = MapCellRecyclerAdapter()
        adapter.listener = (object : MapCellRecyclerAdapter.OnClickListener {
            override fun onClick(item: MapCellItem, position: Int) {
                // Reassigning the same list re-runs the cellItems observer, which redraws pins and
                // the detail panel from the items' checked flags.
                viewModel.cellItems.value = viewModel.cellItems.value
            }
        })
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@TencentMapMockMapMainActivity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        // Overlays are cleared before redrawing so pins and lines from earlier passes are not
        // duplicated; the location marker is drawn first, then the items.
        viewModel.cellItems.observe(this) {
            adapter.refresh(it)
            tencentMap!!.clearAllOverlays()
            addCurrentMarker()
            addPointsMarker(it)
            // Every checked item updates the panel and camera in turn, so if more than one were
            // checked the last one would win.
            it.forEach {  item ->
                if (item.checked) {
                    when (val data = item.data) {
                        is MockMarker -> {
                            binding.tvMarkerTitle.text = data.name
                            binding.tvMarkerDesc.text = data.description
                            if (!data.address.isNullOrEmpty()) {
                                binding.layoutMarkerAddress.visibility = View.VISIBLE
                                binding.tvMarkerAddress.text = data.address
                            } else {
                                binding.layoutMarkerAddress.visibility = View.GONE
                            }
                            viewModel.showDetail.value = 1
                            moveCamera(data.lat!!, data.lng!!)
                        }
                        is MockRoute -> {
                            viewModel.showDetail.value = 2
                            binding.tvRouteTitle.text = data.name
                            // Sums the straight segments between consecutive points: three points
                            // give two segments (0 to 1, 1 to 2), and zero or one point gives 0.
                            // The division by 1000 and the KM label treat each result as meters,
                            // so 2345.0 shows as 2.3.
                            var distance = 0.0
                            val count = data.points?.size ?: 0
                            for (i in 1 until count) {
                                val lon1 = data.points!![i - 1].lng!!
                                val lat1 = data.points!![i - 1].lat!!
                                val lon2 = data.points!![i].lng!!
                                val lat2 = data.points!![i].lat!!
                                distance += DistanceUtils.distance(lon1, lat1, lon2, lat2)
                            }
                            binding.tvRoutePoints.text = "${count}个地点"
                            binding.tvRouteDistance.text = "共%.1fKM".format(distance / 1000)
                            data.points?.let { moveCamera(it) }
                        }
                    }
                }
            }
        }
        // Only the owner sees the delete buttons; the edit buttons stay visible for everyone.
        binding.ivDelMarker.visibility = if (mockMap.ownId == AppUtils.getUserId()) View.VISIBLE else View.GONE
        binding.ivDelRoute.visibility = if (mockMap.ownId == AppUtils.getUserId()) View.VISIBLE else View.GONE
        // The checked item is read when the dialog is confirmed, not when it opens, and only a
        // marker is deleted here.
        binding.ivDelMarker.setOnClickListener {
            AlertDialog.Builder(this).setMessage("确定删除此地点标记吗？").setPositiveButton("删除") { _, _ ->
                val data = viewModel.getCheckedItem()?.data
                if (data is MockMarker) {
                    viewModel.deleteMarker(data.id!!)
                    clearChecked()
                }
            }.setNegativeButton("取消", null).show()
        }
        binding.ivEditMarker.setOnClickListener {
            val data = viewModel.getCheckedItem()?.data
            if (data is MockMarker) {
                val intent = Intent(this, MarkPointActivity::class.java)
                intent.putExtra("mock_marker", data)
                intent.putExtra("mock_map", mockMap)
                JumpUtils.startActivity(this, intent)
            }
        }
        // Same flow as marker deletion, but it acts only when the checked item is a route.
        binding.ivDelRoute.setOnClickListener {
            AlertDialog.Builder(this).setMessage("确定删除此路线吗？").setPositiveButton("删除") { _, _ ->
                val data = viewModel.getCheckedItem()?.data
                if (data is MockRoute) {
                    viewModel.deleteRoute(data.id!!)
                    clearChecked()
                }
            }.setNegativeButton("取消", null).show()
        }
        binding.ivEditRoute.setOnClickListener {
            val data = viewModel.getCheckedItem()?.data
            if (data is MockRoute) {
                val intent = Intent(this, CreateUpdatePathActivity::class.java)
                intent.putExtra("mock_route", data)
                intent.putExtra("mock_map", mockMap)
                JumpUtils.startActivity(this, intent)
            }
        }
        // Opens member management for this map; member count changes come back as
        // MemberUpdateEvent.
        binding.layoutMapInfo.setOnClickListener {
            val intent = Intent(this, MemberMgrActivity::class.java)
            intent.putExtra("mock_map", mockMap)
            JumpUtils.startActivity(this, intent)
        }
        // Runs last so every observer above is already attached when cellItems is first filled.
        viewModel.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads everything when another screen posts one of these three action strings; any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        when (action) {
            "ltd.lemeng.mockmap.ACTION_ON_MOCK_MARKER_CREATE",
            "ltd.lemeng.mockmap.ACTION_ON_MOCK_ROUTE_CREATE",
            "ltd.lemeng.mockmap.ACTION_ON_MOCK_ROUTE_UPDATE" -> {
                viewModel.loadData()
            }
        }
    }

    /**
     * Refreshes the header count when membership changes elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MemberUpdateEvent) {
        binding.tvMember.text = "${event.num}人"
    }

    /**
     * Only the map-update action is handled. The name is written into the object held by
     * viewModel.mockMap, which is the same object onCreate stored, so later edit intents carry the
     * new name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MockMapEvent) {
        when (event.action) {
            "ltd.lemeng.mockmap.ACTION_ON_MOCK_MAP_UPDATE" -> {
                viewModel.mockMap.name = event.map.name
                binding.titleView.tvTitle.text = event.map.name
            }
        }
    }
}
