/*
 * Covers the maps tab of the main screen and the screens it leads to: creating, renaming and
 * dissolving a map, the VIP gate on a second map, and opening a map to see its markers and route.
 * The map opens in AMap, or in Tencent Map when the AMap key is absent. Markers and routes are
 * seeded straight through the API helpers. Screens are then built from the intents that taps leave
 * queued, and each asynchronous step is awaited by polling TestServer.idleUntil on a view-model
 * value. In these tests the grid holds the maps plus one create cell, so its sizes count maps plus
 * one.
 */
package ltd.lemeng.mockmap.ui.mockmap

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.LinearLayout
import galbedex.lib.entity.MockMap
import galbedex.lib.entity.MockMarker
import galbedex.lib.entity.MockRoute
import galbedex.lib.entity.MockRoutePoint
import galbedex.lib.utils.AppUtils
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.Screen.withText
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.ui.main.MainActivity
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.api
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.cell
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.createMap
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.idle
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.login
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.myMaps
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.nextStarted
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.pickMenu
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.simple
import ltd.lemeng.mockmap.ui.mockmap.main.AMapMockMapMainActivity
import ltd.lemeng.mockmap.ui.mockmap.main.TencentMapMockMapMainActivity
import ltd.lemeng.mockmap.ui.pay.OpenVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The second tab of the main screen: the grid of my maps, creating and renaming one, opening one. */
@RunWith(RobolectricTestRunner::class)
class MockMapFragmentTest {
    companion object {
        /**
         * The body only reads the server property, so any start-up it triggers runs once for this
         * class.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Before
    fun waitForAppInfo() {
        // This run's MyApplication has its app info from the server
        TestServer.idleUntil { MyApplication.instance.mkmpInitResult != null }
    }

    /** Opens the main screen on its second tab and waits for the grid of maps. */
    private fun openMapTab(): MockMapFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom bar's second child is the maps tab; idle lets the fragment switch complete so
        // the fragment can then be found by its "MockMap" tag.
        main.findViewById<LinearLayout>(R.id.layoutBottom).getChildAt(1).performClick()
        idle()
        val fragment = main.supportFragmentManager.findFragmentByTag("MockMap") as MockMapFragment
        // Checks that the fragment's view is actually visible, not merely attached.
        assertEquals(View.VISIBLE, fragment.requireView().visibility)
        // Loading turning false means the grid's first fetch has returned, so callers can read
        // mapList right away.
        TestServer.idleUntil { fragment.viewModel.loading.value == false }
        return fragment
    }

    /**
     * Builds the create or edit screen from the intent (an empty one creates, one carrying
     * mock_map renames) and waits for it to finish. A refused save keeps the screen open, as the
     * empty-name test shows, so use this only where saving should succeed.
     */
    private fun saveMap(intent: Intent, name: String): CreateUpdateMapActivity {
        val activity = Robolectric.buildActivity(CreateUpdateMapActivity::class.java, intent).setup().get()
        activity.binding.mapNameEdit.setText(name)
        activity.binding.tvSave.performClick()
        TestServer.idleUntil { activity.isFinishing }
        return activity
    }

    @Test
    fun createMapFromGridThenRenameIt() {
        login("p7-create")
        val fragment = openMapTab()
        // Only the "create" cell at first
        assertEquals(1, fragment.viewModel.mapList.value!!.size)
        // The create cell is a ViewGroup whose first child holds its label.
        val createCell = cell(fragment.binding.recyclerView, 0) as ViewGroup
        assertEquals("+ 新建地图", (createCell.getChildAt(0) as TextView).text.toString())
        createCell.performClick()
        val create = nextStarted(CreateUpdateMapActivity::class.java)!!
        // This screen is built only to check the create title; saveMap builds its own copy from
        // the same intent to do the save.
        assertEquals("新建模拟定位地图", Robolectric.buildActivity(CreateUpdateMapActivity::class.java, create).setup().get()
            .binding.titleView.tvTitle.text)
        saveMap(create, "周末郊游")
        // After creating, the new map's screen opens at once, with the saved map as its mock_map
        // extra.
        val opened = nextStarted(AMapMockMapMainActivity::class.java)!!
        val map = opened.getParcelableExtra<MockMap>("mock_map")!!
        assertEquals("周末郊游", map.name)
        // The create event reloads the grid at once: the new map, then the create cell
        TestServer.idleUntil { fragment.viewModel.mapList.value!!.size == 2 }
        // The new map comes first, ahead of the create cell.
        assertEquals("周末郊游", fragment.viewModel.mapList.value!![0].name)

        // Renamed from the map screen's menu
        val mapScreen = Robolectric.buildActivity(AMapMockMapMainActivity::class.java, opened).setup().get()
        // pickMenu chooses a menu entry by its label; choosing edit queues the edit screen with
        // this map.
        pickMenu(mapScreen, "编辑")
        val edit = saveMap(nextStarted(CreateUpdateMapActivity::class.java)!!, "周末爬山")
        assertEquals("修改模拟定位地图", edit.binding.titleView.tvTitle.text)
        // After the rename, the open map screen, the grid and the server's list all show the new
        // name.
        assertEquals("周末爬山", mapScreen.binding.titleView.tvTitle.text)
        assertEquals("周末爬山", fragment.viewModel.mapList.value!![0].name)
        assertEquals("周末爬山", myMaps().single().name)
        // Unlike creating, saving an edit starts no new map screen.
        assertNull(nextStarted(AMapMockMapMainActivity::class.java))

        // Dissolved, it leaves the grid
        pickMenu(mapScreen, "解散")
        MockMapTesting.confirmDialog()
        TestServer.idleUntil { mapScreen.isFinishing }
        // Only the create cell is left, and it has no id.
        assertEquals(listOf<Int?>(null), fragment.viewModel.mapList.value!!.map { it.id })
    }

    @Test
    fun emptyNameOrARefusedSaveClosesTheDialogAndStays() {
        login("p7-empty-name")
        val activity = Robolectric.buildActivity(CreateUpdateMapActivity::class.java).setup().get()
        // Saving with no name is refused locally, before any request.
        activity.binding.tvSave.performClick()
        idle()
        assertEquals("名称不能为空", MockMapTesting.toast())
        // Passes both when no dialog was ever shown (null) and when one was shown and then closed.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(false, activity.isFinishing)
        assertEquals(0, myMaps().size)

        // Renaming a map dissolved meanwhile: the server refuses it
        val map = createMap("旧名")
        // The map is deleted through the API without the screen knowing, so the next save is
        // refused by the server.
        simple { api.deleteMockMap(map.id!!, it) }
        val edit = Robolectric.buildActivity(CreateUpdateMapActivity::class.java, Intent().putExtra("mock_map", map)).setup().get()
        edit.binding.mapNameEdit.setText("新名")
        edit.binding.tvSave.performClick()
        // The error arrives with the server's reply, so waiting for the toast text also waits for
        // that reply.
        TestServer.idleUntil { MockMapTesting.toast() == "地图不存在" }
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(false, edit.isFinishing)
    }

    @Test
    fun twoMapsAndTheCreateCellAllShow() {
        login("p14-grid")
        createMap("一")
        createMap("二")
        val list = openMapTab().binding.recyclerView
        cell(list, 0)
        // Each map name and the create label appears exactly once among the grid's views.
        assertEquals(listOf(1, 1, 1), listOf("一", "二", "+ 新建地图").map { withText(list, it).size })
    }

    @Test
    fun secondMapNeedsVip() {
        val userId = login("p7-gate")
        createMap("第一张")
        val fragment = openMapTab()
        // With one map already made, index 1 is the create cell; without VIP, tapping it opens the
        // VIP screen and not the create screen.
        assertEquals(2, fragment.viewModel.mapList.value!!.size)
        cell(fragment.binding.recyclerView, 1).performClick()
        assertNotNull(nextStarted(OpenVipActivity::class.java))
        assertNull(nextStarted(CreateUpdateMapActivity::class.java))

        // Grants VIP on the server for one day (86,400,000 ms from now); after logging in again,
        // the same tap opens the create screen.
        TestServer.server.setVipExpires(userId, System.currentTimeMillis() + 86_400_000L)
        login("p7-gate")
        cell(fragment.binding.recyclerView, 1).performClick()
        assertNotNull(nextStarted(CreateUpdateMapActivity::class.java))
    }

    @Test
    fun openMapShowsMarkersAndRouteDistance() {
        login("p7-open")
        val map = createMap("公司")
        // One marker and one route with three points are added through the API before the tab
        // opens.
        simple {
            api.addMockMarker(MockMarker().apply {
                mapId = map.id
                name = "大门"
                description = "东门"
                address = "北京市东城区"
                lat = 39.95
                lng = 116.45
                color = Color.parseColor("#29C46F")
            }, it)
        }
        simple {
            api.createMockRoute(MockRoute().apply {
                mapId = map.id
                name = "通勤"
                points = mutableListOf(
                    MockRoutePoint().apply { lat = 39.9; lng = 116.4; address = "A" },
                    MockRoutePoint().apply { lat = 39.9; lng = 116.5; address = "B" },
                    MockRoutePoint().apply { lat = 40.0; lng = 116.5; address = "C" },
                )
            }, it)
        }
        val fragment = openMapTab()
        // The only map sits at index 0; its screen is then built from the queued intent.
        cell(fragment.binding.recyclerView, 0).performClick()
        val intent = nextStarted(AMapMockMapMainActivity::class.java)!!
        val activity = Robolectric.buildActivity(AMapMockMapMainActivity::class.java, intent).setup().get()
        // Two cells are expected: the marker and the route.
        TestServer.idleUntil { activity.viewModel.cellItems.value?.size == 2 }
        assertEquals("公司", activity.binding.titleView.tvTitle.text)
        // Only the owner belongs to the map, so it shows one person.
        assertEquals("1人", activity.binding.tvMember.text)
        val aMap = activity.binding.mapView.map
        // The marker, three numbered route points and one line
        assertEquals(4, aMap.markers.size)
        assertEquals(1, aMap.polylines.size)

        // Selecting the route cell switches showDetail to 2 and fills the route panel with its
        // point count and total length.
        cell(activity.binding.recyclerView, 1).performClick()
        idle()
        assertEquals(2, activity.viewModel.showDetail.value)
        assertEquals("3个地点", activity.binding.tvRoutePoints.text)
        // 8.5 km along the parallel, then 11.1 km north
        assertEquals("共19.7KM", activity.binding.tvRouteDistance.text)

        // Selecting the marker switches showDetail to 1, fills the marker panel and moves the
        // camera onto the marker's latitude.
        cell(activity.binding.recyclerView, 0).performClick()
        idle()
        assertEquals(1, activity.viewModel.showDetail.value)
        assertEquals("大门", activity.binding.tvMarkerTitle.text)
        assertEquals("北京市东城区", activity.binding.tvMarkerAddress.text)
        assertEquals(39.95, aMap.cameraTarget.latitude, 1e-9)
    }

    @Test
    fun onlyTencentMapSupportedOpensTencentScreen() {
        MyApplication.instance.onPolicyAgree()
        // Clearing the AMap key leaves Tencent Map as the only map left; the finally block puts
        // the key back on the same object, even when an assertion fails.
        val appInfo = AppUtils.getAppInfo()!!
        val amapKey = appInfo.amapApiKey
        appInfo.amapApiKey = null
        try {
            openOnTencentMap()
        } finally {
            appInfo.amapApiKey = amapKey
        }
    }

    /**
     * With no AMap key, saving a new map opens the Tencent screen. The marker is added through the
     * API before that screen is built, so its first load already shows it.
     */
    private fun openOnTencentMap() {
        login("p7-tencent")
        saveMap(Intent(), "腾讯图")
        val intent = nextStarted(TencentMapMockMapMainActivity::class.java)!!
        val map = intent.getParcelableExtra<MockMap>("mock_map")!!
        simple {
            api.addMockMarker(MockMarker().apply {
                mapId = map.id
                name = "路口"
                lat = 30.0
                lng = 120.0
                color = Color.parseColor("#FA5B5B")
            }, it)
        }
        val activity = Robolectric.buildActivity(TencentMapMockMapMainActivity::class.java, intent).setup().get()
        TestServer.idleUntil { activity.viewModel.cellItems.value?.size == 1 }
        assertEquals(1, activity.tencentMap!!.markers.size)
        cell(activity.binding.recyclerView, 0).performClick()
        idle()
        assertEquals("路口", activity.binding.tvMarkerTitle.text)
        // Selecting the marker moves the Tencent camera onto it, just as on AMap.
        assertEquals(30.0, activity.tencentMap!!.cameraTarget.latitude, 1e-9)
    }
}
