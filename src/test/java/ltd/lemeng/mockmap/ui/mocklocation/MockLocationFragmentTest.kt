/*
 * Robolectric tests of the mock-location tab inside MainActivity. They cover picking and saving
 * places with history, starting and stopping mocking for VIP, non-VIP and trial users, permission
 * and developer-option prompts, background mode with its floating stop control, the compass, and
 * reward-ad postponement. openTab builds the chain in a fixed order: location permissions, policy
 * consent, start-up init, login (and VIP expiry when asked), a MockLocationService bound through
 * Robolectric's bind mapping, then the activity lifecycle. It finishes by waiting until the
 * service holds the tab's settings provider. TestLocationProviders is installed as a shadow, and
 * its mockAllowed flag decides whether mocking is permitted. tearDown resets that flag and stops
 * any running mock. Results are read from LocationManager's last known fixes, MMKV keys, dialogs,
 * toasts and started intents.
 */
package ltd.lemeng.mockmap.ui.mocklocation

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import galbedex.lib.MKMP
import galbedex.lib.utils.AppUtils
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.Screen
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.entity.LocationInfo
import ltd.lemeng.mockmap.ui.main.MainActivity
import ltd.lemeng.mockmap.ui.selectaddr.SearchAddrActivity
import ltd.lemeng.mockmap.utis.CoordinateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestLocationProviders::class])
class MockLocationFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    /**
     * Assigned in openTab; tearDown checks isInitialized, so tests that never open the tab skip
     * its cleanup.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var service: MockLocationService
    /**
     * Getters rather than stored values, so each use reads the current application instance.
     */
    private val app get() = MyApplication.instance
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** MainActivity with the mock tab shown, the mock service bound, for a user logged in as [openId]. */
    private fun openTab(openId: String, vip: Boolean, located: Boolean = true): MockLocationFragment {
        // When located is false, none of the three permissions is granted, so the activity has to
        // request them.
        if (located) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Agreeing to the policy starts the start-up work whose init result is awaited next.
        app.onPolicyAgree()
        // this app's own start-up app/init answered (MKMP keeps the previous test's config until then)
        assertTrue(TestServer.idleUntil { app.mkmpInitResult != null })
        val user = TestServer.loginByWeiXin(openId)
        if (vip) {
            // One day ahead, 24 × 3600 × 1000 ms. The second login makes the client pick up the
            // new expiry, which the isVip assertion confirms.
            TestServer.server.setVipExpires(user.userInfo!!.id, System.currentTimeMillis() + 24 * 3600 * 1000L)
            TestServer.loginByWeiXin(openId)
        }
        assertEquals(vip, AppUtils.isVip())
        // The service is created here and registered as the binder answer for its intent, so
        // MainActivity binds to this exact object and the test can inspect it.
        service = Robolectric.buildService(MockLocationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, MockLocationService::class.java),
            ComponentName(app, MockLocationService::class.java), MockLocationService.MyBinder(service))
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // Only create has run so far; the rest of the lifecycle runs after the binding has handed
        // the service to the activity.
        assertTrue(TestServer.idleUntil { controller.get().mockLocationService != null })
        controller.start().postCreate(null).resume().visible()
        // the tab hands its callback to the service from a worker that polls it for up to 2 s
        val provider = MockLocationService::class.java.getDeclaredField("settingsProvider").apply { isAccessible = true }
        assertTrue(TestServer.idleUntil { provider.get(service) != null })
        // The tab is looked up by the tag MainActivity gives it.
        return controller.get().supportFragmentManager.findFragmentByTag("MockLocation") as MockLocationFragment
    }

    /**
     * idleFor advances the main looper's clock by ms and runs tasks due by then; with 0 it runs
     * only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The default coordinates are the ones later passed to CoordinateUtils.convert when checking
     * fixes.
     */
    private fun place(frag: MockLocationFragment, lat: Double = 39.903740, lng: Double = 116.397827) {
        frag.viewModel.updateLocation(LocationInfo().apply {
            latitude = lat; longitude = lng; address = "北京市东城区东长安街"; title = "天安门"
        })
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * True once the provider has any last known location, which shows a mock fix was written.
     */
    private fun waitFix(provider: String) =
        TestServer.idleUntil { locationManager.getLastKnownLocation(provider) != null }

    @After
    fun tearDown() {
        // Reset so that a test which disallows mocking does not leak into the next one.
        TestLocationProviders.mockAllowed = true
        if (::controller.isInitialized) {
            val frag = controller.get().supportFragmentManager.findFragmentByTag("MockLocation") as MockLocationFragment
            // A running mock is stopped through the same button a user presses, and the short
            // sleep gives the stop time to complete before the next test.
            if (frag.viewModel.running.value == true) frag.binding.btnStartMock.performClick()
            Thread.sleep(100)
        }
    }

    @Test
    fun choosePlaceThenRemarkAndReuseFromHistory() {
        val frag = openTab("p6-history", vip = false)
        Screen.tap(frag.requireView(), "选择位置")
        // The tap starts SearchAddrActivity for a result, possibly from posted work, hence the
        // wait.
        assertTrue(TestServer.idleUntil { shadowOf(controller.get()).peekNextStartedActivityForResult() != null })
        val search = shadowOf(controller.get()).nextStartedActivityForResult.intent
        assertEquals(SearchAddrActivity::class.java.name, search.component!!.className)
        // the search screen answers with the place picked and named by reverse geocoding
        val picked = LocationInfo().apply { latitude = 31.239703; longitude = 121.499740; address = "上海市浦东新区世纪大道1号" }
        // The result carries a LocationInfo under location_info; the fragment then shows the
        // remark dialog.
        shadowOf(controller.get()).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("location_info", picked))
        idle()
        val dialog = latestDialog()
        // Shown as longitude,latitude with five decimals: 121.499740 becomes 121.49974 and
        // 31.239703 becomes 31.23970.
        assertEquals("121.49974,31.23970", dialog.findViewById<TextView>(R.id.tvLatLng)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // An empty remark is refused with a toast and the dialog stays open.
        assertEquals("备注不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.etRemark)!!.text = "东方明珠"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(dialog.isShowing)
        idle()
        // The saved place is shown as 【remark】address.
        assertEquals(1, Screen.withText(frag.requireView(), "【东方明珠】上海市浦东新区世纪大道1号").size)
        assertTrue(Screen.withText(frag.requireView(), "模式：1").isEmpty())
        // The view model keeps latitude as a five-decimal string.
        assertEquals("31.23970", frag.viewModel.latitude.value)
        // The place is persisted in MMKV under mock_location, remark included.
        assertTrue(MyApplication.mmkv().decodeString("mock_location")!!.contains("东方明珠"))

        // a second tap offers the history, which lists the saved place
        var saved = 0
        // findHistories answers asynchronously. The sleep gives its callback time to run before
        // saved is compared, and the whole check is retried until it holds.
        assertTrue(TestServer.idleUntil { frag.viewModel.findHistories { saved = it.size }; Thread.sleep(50); saved == 1 })
        Screen.tap(frag.requireView(), "选择位置")
        // With history present, the tap opens a chooser dialog rather than the search screen; item
        // 1 picks the history entry.
        assertTrue(TestServer.idleUntil { ShadowDialog.getLatestDialog() !== dialog })
        latestDialog().listView.performItemClick(null, 1, 1)
        idle()
        val historyIntent = shadowOf(controller.get()).nextStartedActivityForResult.intent
        // The history screen is built from the captured intent so it receives the same extras.
        val history = Robolectric.buildActivity(SelectMockHistoryActivity::class.java, historyIntent).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestServer.idleUntil { list.adapter!!.itemCount == 1 })
        // measure and layout make the RecyclerView create its rows; without them getChildAt(0)
        // returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("121.49974,31.23970", row.findViewById<TextView>(R.id.tvLatLng).text.toString())
        row.performClick()
        // A row click sets RESULT_OK with the chosen MockHistory under mock_history.
        val chosen = shadowOf(history).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(history).resultCode)
        assertEquals("东方明珠", chosen.getParcelableExtra<ltd.lemeng.mockmap.data.entity.MockHistory>("mock_history")!!.remark)

        // long press deletes it
        val again = Robolectric.buildActivity(SelectMockHistoryActivity::class.java, historyIntent).setup().get()
        val list2 = again.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestServer.idleUntil { list2.adapter!!.itemCount == 1 })
        list2.measure(0, 0); list2.layout(0, 0, 1000, 2000)
        // A fresh history screen is used for deletion. A long press asks for confirmation, and the
        // positive button removes the only row.
        list2.getChildAt(0).performLongClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(TestServer.idleUntil { list2.adapter!!.itemCount == 0 })
    }

    @Test
    fun vipStartsAndStopsMockingInEachModeWithoutJitter() {
        val frag = openTab("p6-vip", vip = true)
        place(frag)
        // With jitter off, the fix equals the converted coordinates exactly, which the 1e-9
        // tolerance below relies on.
        frag.viewModel.mockJitterEnabled.value = false
        Screen.tap(frag.requireView(), "更新间隔：")
        // The first interval option sets frequency to 2, both in the view model and in MMKV.
        latestDialog().listView.performItemClick(null, 0, 0)
        idle()
        assertEquals(2, frag.viewModel.frequency.value)
        assertEquals(2, MyApplication.mmkv().decodeInt("frequency"))
        frag.binding.btnStartMock.performClick()
        assertTrue(TestServer.idleUntil { frag.viewModel.running.value == true })
        assertTrue(waitFix(LocationManager.GPS_PROVIDER))
        val fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)!!
        // The expected fix is CoordinateUtils.convert of the placed coordinates, compared as a
        // latitude, longitude pair.
        val wgs = CoordinateUtils.convert(39.903740, 116.397827)
        assertEquals(wgs.first, fix.latitude, 1e-9)
        assertEquals(wgs.second, fix.longitude, 1e-9)
        // the mode can't change while running
        Screen.tap(frag.requireView(), "模式：1")
        assertEquals("请先停止模拟定位", ShadowToast.getTextOfLatestToast())
        frag.binding.btnStartMock.performClick()
        assertEquals(false, frag.viewModel.running.value)
        // The sleep lets the stop complete before the mode is changed.
        Thread.sleep(200)

        // mode 0 → 1 → 2: mode 2 mocks through the network provider only
        Screen.tap(frag.requireView(), "模式：1")
        Screen.tap(frag.requireView(), "模式：2")
        // The new mode is persisted under mock_mode.
        assertEquals(2, MyApplication.mmkv().decodeInt("mock_mode"))
        place(frag, 31.239703, 121.499740)
        frag.binding.btnStartMock.performClick()
        assertTrue(waitFix(LocationManager.NETWORK_PROVIDER))
        assertEquals(CoordinateUtils.convert(31.239703, 121.499740).first,
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)!!.latitude, 1e-9)
        // The GPS fix still holds the earlier coordinates (39.9 within 0.1), so mode 2 wrote only
        // to the network provider.
        assertEquals(39.9, locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)!!.latitude, 0.1)
    }

    @Test
    fun historyInAVersion2DatabaseIsListedAfterTheUpdate() {
        // a fresh DataSourceManager, as on the first start after the update
        for (field in listOf("database", "mockHistoryDataSource")) {
            // Both static fields are cleared by reflection, so the next access opens the database
            // afresh.
            ltd.lemeng.mockmap.data.DataSourceManager::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        val frag = openTab("p21-db", vip = false)
        // The file is replaced by a hand-built table holding one row for the current user.
        app.deleteDatabase("mock_location.db")
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("mock_location.db"), null).use {
            it.execSQL("CREATE TABLE `mock_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `address` TEXT NOT NULL, `remark` TEXT NOT NULL)")
            it.execSQL("INSERT INTO mock_history (userId, lat, lng, address, remark) VALUES (?, ?, ?, ?, ?)",
                arrayOf(AppUtils.getUserId(), 31.2397, 121.4997, "上海市浦东新区世纪大道1号", "东方明珠"))
            // This sets SQLite's user_version to 2, the version the app's database layer sees when
            // it opens the file.
            it.version = 2
        }
        var listed: List<String>? = null
        // The single old row must be listed, so it has to survive opening by the current code.
        frag.viewModel.findHistories { histories -> listed = histories.map { it.remark } }
        assertTrue(TestServer.idleUntil { listed != null })
        assertEquals(listOf("东方明珠"), listed)
    }

    @Test
    fun aRefusedLocationPermissionIsNotAskedAgainOnResume() {
        val frag = openTab("p21-refuse", vip = false, located = false)
        val activity = controller.get()
        // The activity requested the ungranted permissions, and the request is answered with
        // PERMISSION_DENIED for every one of them.
        val asked = shadowOf(activity).lastRequestedPermission!!
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        idle()
        // The denial shows a dialog whose message starts with 权限被拒绝.
        assertTrue(latestDialog().findViewById<TextView>(android.R.id.message)!!.text.startsWith("权限被拒绝"))
        controller.pause().resume()
        idle()
        // The latest request is still the same object, so resuming asked nothing new.
        assertTrue(shadowOf(activity).lastRequestedPermission === asked)
        assertEquals(true, frag.viewModel.showNoLocationPermission.value)
    }

    @Test
    fun developerOptionsPromptWhenMockingIsNotAllowed() {
        val frag = openTab("p6-vip", vip = true)
        place(frag)
        // With mocking not allowed, the start shows the select-mock-app tips dialog instead of
        // running. Its positive button opens the developer settings from the application context.
        TestLocationProviders.mockAllowed = false
        frag.binding.btnStartMock.performClick()
        idle()
        val dialog = latestDialog()
        assertEquals(app.getString(R.string.select_mock_app_tips, AppUtils.getAppName()),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(false, frag.viewModel.running.value)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun nonVipIsSentToPayAndNoPlaceIsRefused() {
        val frag = openTab("p6-free", vip = false)
        // A null address is refused with a toast, and nothing starts.
        frag.viewModel.address.value = null
        frag.binding.btnStartMock.performClick()
        assertEquals("请先设置模拟位置", ShadowToast.getTextOfLatestToast())
        place(frag)
        frag.binding.btnStartMock.performClick()
        // After a second of looper time the non-VIP start has opened OpenVipActivity instead, and
        // no GPS fix exists.
        idle(1000)
        assertEquals(false, frag.viewModel.running.value)
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ltd.lemeng.mockmap.ui.pay.OpenVipActivity::class.java.name, next.component!!.className)
        assertNull(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
    }

    @Test
    fun nonVipWithTrialsMayWatchAnAdAndAFailedLoadStillStartsMocking() {
        // showTrial is turned on for this test only; finally sets it back to false for later
        // tests.
        TestServer.server.setAppConfig("showTrial", com.google.gson.JsonPrimitive(true))
        try {
            val frag = openTab("p6-trial", vip = false)
            // start-up may have asked app/init before the server held showTrial; load it again as start-up does
            MKMP.getInstance().apply { apiImpl().loadInitData(provider!!.getAppInfoFiltering()) {} }
            assertTrue(TestServer.idleUntil { AppUtils.getAppConfig()?.showTrial == true })
            place(frag)
            frag.binding.btnStartMock.performClick()
            assertEquals(false, frag.viewModel.running.value)
            // The trial dialog's neutral button is the one that requests a reward ad.
            latestDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
            idle()
            // the ad stand-in loads nothing; the code starts mocking on a load failure as on a reward
            assertTrue(TestServer.idleUntil { frag.viewModel.running.value == true })
            assertTrue(waitFix(LocationManager.GPS_PROVIDER))
        } finally {
            TestServer.server.setAppConfig("showTrial", com.google.gson.JsonPrimitive(false))
        }
    }

    @Test
    fun backgroundMockingRunsInTheServiceWithNotificationAndFloatingStop() {
        val frag = openTab("p6-vip", vip = true)
        place(frag)
        Screen.tap(frag.requireView(), "后台运行设置")
        val settings = latestDialog()
        // ivBackEnabled turns background mode on; it is stored under background_mock_enabled and
        // mirrored in the view model.
        settings.findViewById<android.view.View>(R.id.ivBackEnabled)!!.performClick()
        assertTrue(MyApplication.mmkv().decodeBool("background_mock_enabled"))
        assertEquals(true, frag.viewModel.backgroundMockEnabled.value)
        // without the overlay permission the start asks for the settings again
        frag.binding.btnStartMock.performClick()
        assertEquals(false, frag.viewModel.running.value)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        // Once ShadowSettings reports the overlay permission, starting succeeds and the service
        // runs in the foreground with a notification.
        frag.binding.btnStartMock.performClick()
        assertTrue(TestServer.idleUntil { frag.viewModel.running.value == true })
        assertTrue(service.isRunning())
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertTrue(waitFix(LocationManager.GPS_PROVIDER))
        // the app goes to the background: the floating stop control shows; a tap stops mocking
        org.greenrobot.eventbus.EventBus.getDefault().post("galbedex.lib.ACTION_ON_APP_BACK_TO_BACKGROUND")
        idle()
        // The floating control is found by its text among the views added to the window manager.
        val wm = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE))
        val floating = wm.views.filterIsInstance<TextView>().single { it.text == "停止模拟" }
        // A touch down and up at the same point are dispatched directly, so the control's own
        // touch handling decides the tap.
        val down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0)
        val up = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0)
        floating.dispatchTouchEvent(down)
        floating.dispatchTouchEvent(up)
        idle()
        assertFalse(service.isRunning())
        assertEquals(false, frag.viewModel.running.value)
        // Stopping also removes the floating view from the window manager.
        assertTrue(wm.views.none { it === floating })
    }

    @Test
    fun compassFollowsTheSensorsInTheTabAndInCompassActivity() {
        val sm = app.getSystemService(Context.SENSOR_SERVICE) as android.hardware.SensorManager
        val acc = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER)
        val mag = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sm).addSensor(acc)
        shadowOf(sm).addSensor(mag)
        // lying flat, north off the device's right side: the top points west
        fun send() {
            shadowOf(sm).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(acc).setValues(floatArrayOf(0f, 0f, 9.8f)).build())
            shadowOf(sm).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(mag).setValues(floatArrayOf(20f, 0f, -40f)).build())
        }
        val frag = openTab("p6-vip", vip = true)
        // Sensor events are sent only after 600 ms of looper time, both in the tab and in
        // CompassActivity.
        idle(600)
        send()
        // The degree text combines the bearing in degrees with the direction's name.
        assertEquals("270° 正西", frag.viewModel.degree.value)

        val compass = Robolectric.buildActivity(ltd.lemeng.mockmap.ui.CompassActivity::class.java).setup().get()
        idle(600)
        send()
        assertEquals("270° 正西", compass.findViewById<TextView>(R.id.tvDegree).text.toString())
    }

    @Test
    fun vipPostponementByRewardAdKeepsItsLimitsWhenNoAdLoads() {
        val frag = openTab("p6-postpone", vip = true)
        // autoKeyMmkv holds the daily counter and the last watch time read below.
        val mmkv = MyApplication.autoKeyMmkv
        frag.binding.tvWatchAd.performClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // the ad stand-in loads nothing: no reward, so no try is counted and the server is not asked
        assertTrue(TestServer.idleUntil { ShadowToast.getTextOfLatestToast() == "广告拉取失败" })
        // The daily counter key carries today's date from DateUtils.formatDay.
        val key = "postponevip_${cn.wandersnail.commons.util.DateUtils.formatDay(System.currentTimeMillis())}"
        assertEquals(0, mmkv.decodeInt(key))
        // The last watch time was still recorded although no ad loaded.
        assertTrue(System.currentTimeMillis() - mmkv.decodeLong("postponevip_last_time") < 45000)
        // within 45 s of the last watch: too fast
        val first = latestDialog()
        frag.binding.tvWatchAd.performClick()
        assertTrue(latestDialog() !== first)
        assertEquals("您的操作太快了，请至少间隔1分钟再来", latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // ten tries today: refused before anything else
        mmkv.encode(key, 10, 24 * 3600)
        val shown = latestDialog()
        frag.binding.tvWatchAd.performClick()
        assertEquals("今日延期次数已用完，请明日再来", ShadowToast.getTextOfLatestToast())
        // The refusal shows only a toast; the latest dialog is still the earlier one.
        assertTrue(latestDialog() === shown)
    }
}
