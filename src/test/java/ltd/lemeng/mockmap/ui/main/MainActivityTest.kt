/*
 * Tests MainActivity with a new logged-in WeChat user for each test. The bottom tabs show their
 * fragment by tag, closing unbinds the activity's services, a relogin event sends the user to
 * login, and an unread notification's dialog is marked read when the screen stops. run(ms)
 * advances the looper clock along with wall time, so delayed posts and server replies both get
 * through.
 */
package ltd.lemeng.mockmap.ui.main

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import galbedex.lib.MKMP
import galbedex.lib.entity.MyNotification
import galbedex.lib.entity.MyPage
import galbedex.lib.net.callback.RespDataCallback
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.ui.login.LoginActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.server
        }
    }

    private lateinit var userId: String

    @Before
    fun login() {
        MyApplication.instance.onPolicyAgree()
        TestServer.idleUntil { MyApplication.instance.mkmpInitResult != null }
        // nanoTime makes each open id unique, so each test gets a new user with no notifications
        // left by other tests.
        userId = TestServer.loginByWeiXin("main-" + System.nanoTime()).userInfo!!.id!!
    }

    private fun run(ms: Long) {
        // For example, run(300) with at least 10 ms of sleep per pass makes at most 30 passes,
        // moving the clock up to 1.5 s.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun tabs_showTheirFragment() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(300)
        val tabs = main.binding!!.layoutBottom as ViewGroup
        val fm = main.supportFragmentManager
        // Tags listed in the same order as the children of layoutBottom, so index i names tab i's
        // fragment.
        val order = listOf("MockLocation", "MockMap", "Msg", "Mine")
        // At start only the first tab is visible; the !! fails if any tab's fragment was never
        // added.
        assertEquals(listOf("MockLocation"), order.filter { fm.findFragmentByTag(it)!!.isVisible })
        // Walks from the last tab back to the first, so every click changes the tab, including the
        // final return to index 0.
        for (i in 3 downTo 0) {
            tabs.getChildAt(i).performClick()
            run(100)
            assertEquals(i, main.viewModel!!.checkedIndex.value)
            assertEquals(listOf(order[i]), order.filter { fm.findFragmentByTag(it)!!.isVisible })
        }
    }

    @Test
    fun closing_unbindsItsServices() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        run(300)
        controller.pause().stop().destroy()
        // The activity itself is the ServiceConnection it bound with, so it shows up among the
        // app's unbound connections.
        assertTrue(shadowOf(MyApplication.instance).unboundServiceConnections.contains(controller.get()))
    }

    @Test
    fun reloginEvent_sendsToLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(300)
        // Clears the intents started during setup, so the next one read comes from the event.
        shadowOf(main).clearNextStartedActivities()
        // The event is a plain String posted on the default bus.
        EventBus.getDefault().post("galbedex.lib.ACTION_ON_RELOGIN_REQUIRED")
        run(500)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("forced_to_logout", false))
        assertTrue(main.isFinishing)
    }

    @Test
    fun unreadNotification_dialog_markedReadOnStop() {
        TestServer.server.addNotification(userId, "停服通知", "今晚维护",
            "{\"detailUrl\":\"https://example.com/n\",\"detailBtnText\":\"看看\"}")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The dialog appears only after the notification query returns, so the test waits for it.
        TestServer.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("看看", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run(100)
        // Stopping is what marks the notification read; the following second lets that request
        // reach the server before the query.
        controller.pause().stop()
        var unread: List<MyNotification>? = null
        run(1000)
        // Asks for page 1 with 5 records per page.
        MKMP.getInstance().api().queryUnreadNotifications(1, 5, object : RespDataCallback<MyPage<MyNotification>>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: MyPage<MyNotification>?) {
                // A reply without records also counts as an empty list, which ends the wait.
                unread = data?.records ?: emptyList()
            }
        })
        TestServer.idleUntil { unread != null }
        // An empty list means the server holds no unread notification for this user.
        assertEquals(emptyList<MyNotification>(), unread)
    }
}
