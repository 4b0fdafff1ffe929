/*
 * Exercises one map's screen under Robolectric against the test server. It covers the menu each
 * role gets, the selectable cells listing markers and routes, and adding, editing and deleting
 * both kinds of item through their editor screens. openMap builds the screen and waits for its
 * first list of cells, after which tests read view-model state or tap views. Editors are built
 * from the intents the map screen queued, and places come from pickPlace instead of a real search.
 * Saved data is read back through the API, so the tests compare what the screens did with what the
 * server stored.
 */
package ltd.lemeng.mockmap.ui.mockmap

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import galbedex.lib.entity.MockMap
import galbedex.lib.entity.MockMarker
import galbedex.lib.entity.MockRoute
import galbedex.lib.utils.AppUtils
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.Screen.tap
import ltd.lemeng.mockmap.Screen.withText
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.entity.MapCellItem
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.api
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.cell
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.confirmDialog
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.createMap
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.data
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.idle
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.join
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.login
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.myMaps
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.nextStarted
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.pickMenu
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.pickPlace
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.simple
import ltd.lemeng.mockmap.ui.mockmap.MockMapTesting.toast
import ltd.lemeng.mockmap.ui.mockmap.main.AMapMockMapMainActivity
import ltd.lemeng.mockmap.ui.mockmap.path.CreateUpdatePathActivity
import ltd.lemeng.mockmap.ui.mockmap.point.MarkPointActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** One map's screen: its menu (dissolve, leave), its markers and its routes. */
@RunWith(RobolectricTestRunner::class)
class MockMapMainTest {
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

    /**
     * Waits only for a non-null list, which may still be empty; tests that need items wait again
     * for a size.
     */
    private fun openMap(map: MockMap): AMapMockMapMainActivity {
        val activity = Robolectric.buildActivity(AMapMockMapMainActivity::class.java,
            Intent().putExtra("mock_map", map)).setup().get()
        TestServer.idleUntil { activity.viewModel.cellItems.value != null }
        return activity
    }

    /**
     * The list must already be non-null, which openMap's wait guarantees.
     */
    private fun cells(activity: AMapMockMapMainActivity) = activity.viewModel.cellItems.value!!

    @Test
    fun chipsReadSelectedOnlyOnceTapped() {
        login("p14-chips")
        val map = createMap("两点")
        // Two markers at the same point, added through the API.
        for (n in listOf("甲", "乙")) simple { api.addMockMarker(MockMarker().apply { mapId = map.id; name = n; lat = 39.9; lng = 116.4 }, it) }
        val activity = openMap(map)
        TestServer.idleUntil { cells(activity).size == 2 }
        val list = activity.binding.recyclerView
        cell(list, 0)
        // Before any tap, neither cell reads as selected: both show the unselected label.
        assertEquals(listOf(0, 2), listOf(withText(list, "已选").size, withText(list, "未选").size))
        tap(list, "甲")
        val first = cell(list, 0)
        // After tapping the first cell, its row reads selected and exactly one unselected label is
        // left in the list.
        assertEquals(listOf(1, 1), listOf(withText(first, "已选").size, withText(list, "未选").size))
    }

    @Test
    fun aLoadedRouteWithoutPointsIsDrawnAndShownAsNone() {
        login("p21-no-points")
        val activity = openMap(createMap("空路线"))
        // A route with no points list at all is put straight into the view model as a checked cell
        // of type 1, bypassing the server.
        val route = MockRoute().apply { id = 1; name = "空" }
        activity.viewModel.cellItems.value = listOf(MapCellItem().apply { data = route; type = 1; title = "空"; checked = true })
        idle()
        // The route panel shows zero places for the missing list.
        assertEquals("0个地点", activity.binding.tvRoutePoints.text)
    }

    @Test
    fun memberLeavesAndOwnerDissolves() {
        // The owner creates the map, the member logs in once to register the number, then the
        // owner joins the member in.
        val ownerId = login("p7-dissolve-owner")
        val map = createMap("团建")
        login("p7-dissolve-member", "13700000071")
        login("p7-dissolve-owner")
        join(map, "p7-dissolve-owner", "p7-dissolve-member", "13700000071")

        login("p7-dissolve-member")
        val shared = myMaps().single()
        // The member sees the shared map, and its ownId is the owner's id.
        assertEquals(ownerId, shared.ownId)
        val asMember = openMap(shared)
        // A member may edit but not delete markers and routes
        assertEquals("团队人员", asMember.binding.tvMemberTitle.text)
        assertEquals(View.GONE, asMember.binding.ivDelMarker.visibility)
        assertEquals(View.GONE, asMember.binding.ivDelRoute.visibility)
        // pickMenu returns the menu's labels; a member's menu holds only leave.
        assertEquals(listOf("退出团队"), pickMenu(asMember, "退出团队"))
        confirmDialog()
        TestServer.idleUntil { asMember.isFinishing }
        // After leaving, the member's list of maps is empty.
        assertTrue(myMaps().isEmpty())

        login("p7-dissolve-owner")
        val asOwner = openMap(myMaps().single())
        // The owner's menu holds edit and dissolve; dissolving empties the owner's list too.
        assertEquals(listOf("编辑", "解散"), pickMenu(asOwner, "解散"))
        confirmDialog()
        TestServer.idleUntil { asOwner.isFinishing }
        assertTrue(myMaps().isEmpty())
    }

    @Test
    fun addEditAndDeleteMarker() {
        login("p7-marker")
        val map = createMap("集合")
        val activity = openMap(map)
        // The marker icon starts a place search; pickPlace answers it with a point and address,
        // after which the marker editor is queued.
        activity.binding.ivMarkerIcon.performClick()
        pickPlace(activity, 39.91, 116.39, "天安门")
        val add = Robolectric.buildActivity(MarkPointActivity::class.java,
            nextStarted(MarkPointActivity::class.java)!!).setup().get()
        assertEquals("添加标记", add.binding.tvTitle.text.toString())
        // A marker with no title is refused with a toast.
        add.binding.tvSave.performClick()
        assertEquals("标题不能为空", toast())
        add.binding.etTitle.setText("碰头")
        // This colour choice reads back later as #29C46F.
        add.binding.frameColor3.performClick()
        add.findViewById<EditText>(R.id.etDesc).setText("西侧")
        add.binding.tvSave.performClick()
        TestServer.idleUntil { add.isFinishing }
        // Waits first for the editor to close, then for the map screen's list to load again with
        // the new marker.
        TestServer.idleUntil { cells(activity).size == 1 }
        val saved = data<List<MockMarker>?> { api.getMockMarkerList(map.id!!, it) }!!.single()
        assertEquals("碰头", saved.name)
        assertEquals("西侧", saved.description)
        assertEquals("天安门", saved.address)
        assertEquals(Color.parseColor("#29C46F"), saved.color)
        assertEquals(39.91, saved.lat!!, 1e-9)

        // The marker must be selected before the edit icon can open it in the editor.
        cell(activity.binding.recyclerView, 0).performClick()
        idle()
        activity.binding.ivEditMarker.performClick()
        val edit = Robolectric.buildActivity(MarkPointActivity::class.java,
            nextStarted(MarkPointActivity::class.java)!!).setup().get()
        assertEquals("编辑标记信息", edit.binding.tvTitle.text.toString())
        assertEquals("碰头", edit.binding.etTitle.text.toString())
        edit.binding.etTitle.setText("新碰头点")
        edit.binding.tvSelectAddr.performClick()
        // Picking a new place changes the address and coordinates; the colour stays as saved.
        pickPlace(edit, 39.92, 116.40, "故宫")
        edit.binding.tvSave.performClick()
        TestServer.idleUntil { edit.isFinishing }
        TestServer.idleUntil { cells(activity).singleOrNull()?.title == "新碰头点" }
        val edited = data<List<MockMarker>?> { api.getMockMarkerList(map.id!!, it) }!!.single()
        assertEquals("故宫", edited.address)
        assertEquals(39.92, edited.lat!!, 1e-9)
        assertEquals(Color.parseColor("#29C46F"), edited.color)

        // The edited item stays selected across the reload
        assertEquals(cells(activity)[0], activity.viewModel.getCheckedItem())
        // Deleting asks for confirmation; then both the list and the server are empty.
        activity.binding.ivDelMarker.performClick()
        confirmDialog()
        TestServer.idleUntil { cells(activity).isEmpty() }
        assertTrue(data<List<MockMarker>?> { api.getMockMarkerList(map.id!!, it) }!!.isEmpty())
    }

    @Test
    fun createEditAndDeleteRouteOf2To18Points() {
        login("p7-route")
        val map = createMap("路线")
        val activity = openMap(map)
        activity.binding.ivRouteIcon.performClick()
        val create = Robolectric.buildActivity(CreateUpdatePathActivity::class.java,
            nextStarted(CreateUpdatePathActivity::class.java)!!).setup().get()
        assertEquals("制定模拟路线", create.binding.tvTitle.text)
        // The title is set on the view model directly, not typed into a field.
        create.viewModel.title.value = "晨跑"
        create.binding.layoutAdd.performClick()
        pickPlace(create, 39.90, 116.40, "起点")
        // With one place, saving is refused: at least two are needed.
        create.binding.tvSave.performClick()
        assertEquals("最少需要添加2个地点", toast())
        create.binding.layoutAdd.performClick()
        pickPlace(create, 39.91, 116.40, "终点")
        // a row shows its number and its address; tapping the address picks the place again
        val first = cell(create.binding.recyclerView, 0)
        assertEquals(1, withText(first, "1").size)
        // Tapping the first row's address picks its place again and replaces the point in the same
        // slot, so the saved order is the new start, then the end.
        tap(first, "起点")
        pickPlace(create, 39.90, 116.39, "新起点")
        create.binding.tvSave.performClick()
        TestServer.idleUntil { create.isFinishing }
        TestServer.idleUntil { cells(activity).size == 1 }
        val route = data<List<MockRoute>?> { api.getMockRouteList(map.id!!, it) }!!.single()
        assertEquals("晨跑", route.name)
        assertEquals(listOf("新起点", "终点"), route.points!!.map { it.address })

        cell(activity.binding.recyclerView, 0).performClick()
        idle()
        assertEquals("2个地点", activity.binding.tvRoutePoints.text)
        activity.binding.ivEditRoute.performClick()
        val edit = Robolectric.buildActivity(CreateUpdatePathActivity::class.java,
            nextStarted(CreateUpdatePathActivity::class.java)!!).setup().get()
        assertEquals("编辑模拟路线", edit.binding.tvTitle.text)
        // Adds points 3 to 18, each 0.01 degree further north, bringing the route to the maximum
        // of 18.
        for (i in 3..18) {
            edit.binding.layoutAdd.performClick()
            pickPlace(edit, 39.90 + i / 100.0, 116.40, "点$i")
        }
        // A 19th add is refused with a toast and starts no place search.
        edit.binding.layoutAdd.performClick()
        assertEquals("已达最大地点个数", toast())
        assertEquals(null, MockMapTesting.nextSearch(edit))
        edit.viewModel.title.value = "长跑"
        edit.binding.tvSave.performClick()
        TestServer.idleUntil { edit.isFinishing }
        TestServer.idleUntil { cells(activity).singleOrNull()?.title == "长跑" }
        val edited = data<List<MockRoute>?> { api.getMockRouteList(map.id!!, it) }!!.single()
        assertEquals(18, edited.points!!.size)
        // All 18 points are saved, with orderNum running from 1 to 18 in order.
        assertEquals((1..18).toList(), edited.points!!.map { it.orderNum })

        // The edited item stays selected across the reload
        assertEquals(cells(activity)[0], activity.viewModel.getCheckedItem())
        // Deleting the route after confirmation leaves both the list and the server empty.
        activity.binding.ivDelRoute.performClick()
        confirmDialog()
        TestServer.idleUntil { cells(activity).isEmpty() }
        assertFalse(data<List<MockRoute>?> { api.getMockRouteList(map.id!!, it) }!!.isNotEmpty())
    }
}
