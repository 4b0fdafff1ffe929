/*
 * Tests the splash screen's three paths. On first run it shows the policy dialog and starts
 * nothing until the user agrees, then goes to login. Refusing closes it. With the policy already
 * agreed and a saved login, it goes to the main screen with no dialog. Agreement shows in MMKV
 * "policy_shown" and in MyApplication.agreePolicy.
 */
package ltd.lemeng.mockmap.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.ui.login.LoginActivity
import ltd.lemeng.mockmap.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Starts the shared server before MyApplication is created.
            TestServer.server
        }
    }

    /** Runs the main looper, its clock too (the splash polls every 100 ms), until the splash starts a screen. */
    private fun nextScreen(activity: Activity, ms: Long = 10_000): Intent? {
        // The limit is wall time, and each pass also moves the looper clock 100 ms. For 1500 ms
        // with at least 10 ms of sleep per pass, that is at most 150 passes, so the clock moves up
        // to 15 s.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Returns on the first started intent and takes it off the shadow's queue.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /**
     * Starts the splash with the launcher intent, as a tap on the home screen would.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java,
        MyApplication.instance.packageManager.getLaunchIntentForPackage(MyApplication.instance.packageName)).setup().get()

    @Test
    fun firstRun_asksPolicy_goesNowhereUntilAgreed_thenLoginWhenNotLoggedIn() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Waiting 1.5 s with the dialog open must start no screen, and nothing has been recorded
        // as shown.
        assertNull(nextScreen(splash, 1500))
        assertFalse(MyApplication.mmkv().decodeBool("policy_shown"))

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs what the click posted before the state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MyApplication.instance.agreePolicy)
        assertTrue(MyApplication.mmkv().decodeBool("policy_shown"))
        // No login was saved in this test, so the splash is expected to pick the login screen.
        assertEquals(LoginActivity::class.java.name, nextScreen(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingPolicy_closesWithoutStartingAnything() {
        val splash = launch()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        // After a refusal, 1 s of waiting starts no screen.
        assertNull(nextScreen(splash, 1000))
        assertFalse(MyApplication.instance.agreePolicy)
    }

    @Test
    fun agreedBefore_loggedIn_goesToMain() {
        // Records the agreement up front, so the splash is expected to skip the dialog.
        MyApplication.instance.onPolicyAgree()
        TestServer.loginByWeiXin("splash-user")
        // What each login screen writes on success.
        MyApplication.mmkv().encode("auto_login", true)
        val splash = launch()
        // No dialog is expected at all on this path.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, nextScreen(splash)!!.component!!.className)
    }
}
