/*
 * Robolectric tests of MineFragment hosted alone in a FragmentActivity: its version, username and
 * VIP-expiry labels, the log and developer-mode switches kept in MMKV, each menu entry's
 * navigation, and copying the service e-mail. The @BeforeClass hook seeds TestServer's app info
 * with the policy, agreement and list URLs and a contact object. The entries test and the
 * clipboard test compare against exactly those values. showMine stores the host in the activity
 * field, which nextStarted and the tap helpers then use, so showMine must run before either.
 */
package ltd.lemeng.mockmap.ui.mine

import android.content.ClipboardManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import galbedex.lib.ui.OnlineCustomerServiceActivity
import galbedex.lib.utils.AppUtils
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.Screen.tap
import ltd.lemeng.mockmap.Screen.withText
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.ui.feedback.FeedbackActivity
import ltd.lemeng.mockmap.ui.pay.OpenVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // These are app-info values the server hands out; changing one here means changing the
            // matching expectation in entriesOpenTheirPages or copyKeFuEmailPutsItOnTheClipboard.
            TestServer.server.apply {
                setAppInfo("policyUrl", JsonPrimitive("https://example.com/policy.html"))
                setAppInfo("agreementUrl", JsonPrimitive("https://example.com/agreement.html"))
                setAppInfo("personalInfoListUrl", JsonPrimitive("https://example.com/personal.html"))
                setAppInfo("sdkListUrl", JsonPrimitive("https://example.com/sdk.html"))
                // contact is a JSON object, so it is parsed instead of being wrapped as a
                // primitive; its email is what the clipboard test expects.
                setAppInfo("contact", JsonParser.parseString("{\"onlineUrl\":\"\",\"email\":\"kefu@example.com\"}"))
            }
        }
    }

    /**
     * Assigned in showMine; until then nextStarted and the decor-view taps would fail with an
     * uninitialised lateinit.
     */
    private lateinit var activity: FragmentActivity

    /** The Mine tab as MainActivity adds it. */
    private fun showMine(): MineFragment {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MineFragment()
        // commitNow attaches the fragment synchronously, so binding is usable as soon as showMine
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "Mine").commitNow()
        return fragment
    }

    private fun nextStarted(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun showsAccountVersionAndVipState() {
        val resp = TestServer.loginByWeiXin("mine-user")
        val fragment = showMine()
        val b = fragment.binding
        assertEquals(AppUtils.getVersionName(), b.tvVersion.text.toString())
        // A null nickname is expected to show as an empty label.
        assertEquals(resp.userInfo!!.nickname ?: "", b.tvUsername.text.toString())
        // Not VIP: no expiry shown
        assertEquals("", b.tvVipExpires.text.toString())

        // Ten days ahead, 10 × 86 400 000 ms. Logging in again refreshes the stored user info with
        // the new expiry. onHiddenChanged(false) then makes the fragment refresh as when the tab
        // is shown again.
        TestServer.server.setVipExpires(resp.userInfo!!.id, System.currentTimeMillis() + 10 * 86400_000L)
        TestServer.loginByWeiXin("mine-user")
        fragment.onHiddenChanged(false)
        // Idling the main looper lets posted UI updates land before the label is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only the shape of the date is checked, with a one- or two-digit month and day, so the
        // test does not depend on today's date.
        assertTrue(b.tvVipExpires.text.toString().matches(Regex("VIP于\\d{4}-\\d{1,2}-\\d{1,2}到期")))
    }

    @Test
    fun showsWithNoAccountStored() {
        // No account is stored once the login library logs out; the username label must then be
        // empty instead of the fragment failing.
        com.github.user.login.LoginUtil.logout()
        assertEquals("", showMine().binding.tvUsername.text.toString())
    }

    @Test
    fun developerAndLogSwitchesAreSaved() {
        TestServer.loginByWeiXin("mine-user")
        val b = showMine().binding
        val mmkv = MyApplication.mmkv()
        // The first click is expected to leave log_enabled true.
        b.logSwitch.performClick()
        assertTrue(mmkv.decodeBool("log_enabled"))
        // Switching developer mode always turns logging off
        val dev = mmkv.decodeBool("development_mode_enabled")
        b.developmentModeSwitch.performClick()
        assertEquals(!dev, mmkv.decodeBool("development_mode_enabled"))
        assertFalse(mmkv.decodeBool("log_enabled"))
    }

    @Test
    fun entriesOpenTheirPages() {
        TestServer.loginByWeiXin("mine-user")
        val b = showMine().binding
        // Each web entry opens OnlineCustomerServiceActivity with its URL in the url extra.
        // nextStarted consumes one intent per click, so each click is checked before the next.
        listOf(
            b.privacyPolicy to "https://example.com/policy.html",
            b.userAgreement to "https://example.com/agreement.html",
            b.personalInfoList to "https://example.com/personal.html",
            b.sdkList to "https://example.com/sdk.html"
        ).forEach { (item, url) ->
            item.performClick()
            val intent = nextStarted()
            assertEquals(OnlineCustomerServiceActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra("url"))
        }
        // The ICP filing entry opens an external ACTION_VIEW on a fixed address rather than the
        // in-app page.
        b.icpFiling.performClick()
        nextStarted().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://beian.miit.gov.cn/", it.dataString)
        }
        // Native pages are checked only by the class name of the started component.
        listOf(
            b.help to HelpActivity::class.java,
            b.feedback to FeedbackActivity::class.java,
            b.refund to RefundActivity::class.java,
            b.privacySettings to PrivacySettingsActivity::class.java,
            b.buyVip to OpenVipActivity::class.java
        ).forEach { (item, cls) ->
            item.performClick()
            assertEquals(cls.name, nextStarted().component!!.className)
        }
    }

    @Test
    fun privacyPolicyPageIsTitledSo() {
        TestServer.loginByWeiXin("mine-user")
        showMine()
        tap(activity.window.decorView, "隐私政策")
        // The page is built from the captured intent, so its title comes from whatever extras the
        // fragment put there.
        val page = Robolectric.buildActivity(OnlineCustomerServiceActivity::class.java, nextStarted()).setup().get()
        // Exactly one view in the page's title bar shows the title text.
        assertEquals(1, withText(page.findViewById(galbedex.lib.R.id.titleBar), "隐私政策").size)
    }

    @Test
    fun copyKeFuEmailPutsItOnTheClipboard() {
        // Start-up init is awaited before logging in. The e-mail checked below is the one in the
        // contact app info seeded in startServer.
        TestServer.idleUntil { MyApplication.instance.mkmpInitResult != null }
        TestServer.loginByWeiXin("mine-user")
        showMine()
        tap(activity.window.decorView, "复制客服邮箱")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("kefu@example.com", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("客服邮箱已复制", ShadowToast.getTextOfLatestToast())
    }
}
