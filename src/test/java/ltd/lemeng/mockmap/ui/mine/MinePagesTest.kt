/*
 * Each test builds one page activity directly. The help page picks its tutorial link from the
 * reported manufacturer. The privacy settings page lists permissions and flips the
 * personal_ads_enabled MMKV key. The refund page either cancels a paid VIP order through
 * TestServer or says there is nothing to refund. buyVip makes the logged-in user a VIP: it creates
 * an order through the MKMP API, marks it paid on the server, and queries it, so the client's VIP
 * state rests on a server-side paid order.
 */
package ltd.lemeng.mockmap.ui.mine

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import galbedex.lib.MKMP
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.Screen.withText
import ltd.lemeng.mockmap.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowBuild

/** The pages the Mine tab opens: help, privacy settings, refund. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Touching TestServer.server is enough to start it before any test; the value itself
            // is unused.
            TestServer.server
        }
    }

    @Test
    fun helpOpensTheTutorialOfThePhonesSystem() {
        // The manufacturer is set before the activity is built, so the help page reads it when
        // choosing its tutorial URL.
        ShadowBuild.setManufacturer("OPPO")
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        activity.binding.tvTutorial.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://baijiahao.baidu.com/s?id=1726799091971455690&wfr=spider&for=pc", intent.dataString)
    }

    @Test
    fun privacySettingsListPermissionsAndSwitchPersonalAds() {
        val activity = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get()
        // The permission rows are added by posted work, so the looper is idled before they are
        // counted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = activity.findViewById<ViewGroup>(galbedex.lib.R.id.layoutPermissionList)
        // Four rows are expected, with the camera permission as the third (index 2).
        assertEquals(4, list.childCount)
        assertEquals("相机权限", list.getChildAt(2).findViewById<TextView>(galbedex.lib.R.id.tvPermissionName).text)
        // The key MyApplication's ad config reads, default on
        val mmkv = MyApplication.mmkv()
        assertTrue(mmkv.decodeBool("personal_ads_enabled", true))
        // The switch has its label beside it
        assertEquals(activity.binding.ivPersonalAds.parent, withText(activity.window.decorView, "个性化广告推荐").single().parent)
        // One click flips the stored flag from its default true to false.
        activity.binding.ivPersonalAds.performClick()
        assertFalse(mmkv.decodeBool("personal_ads_enabled", true))
    }

    private fun buyVip() {
        var orderNo: String? = null
        // createOrder answers with the order number as data; the callback keeps it for marking the
        // order paid.
        MKMP.getInstance().api().createOrder(1, 1, object : RespDataCallback<String>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: String?) {
                orderNo = data
            }
        })
        TestServer.idleUntil { orderNo != null }
        TestServer.server.markOrderPaid(orderNo!!)
        var paid: Boolean? = null
        MKMP.getInstance().api().queryOrderPaid(orderNo!!, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                paid = success
            }
        })
        // Both the wait and the paid flag must hold. The caller then relies on AppUtils.isVip
        // being true after this query.
        assertTrue(TestServer.idleUntil { paid != null } && paid == true)
    }

    @Test
    fun vipOrderRefundsThroughTheServer() {
        TestServer.loginByWeiXin("refund-user")
        buyVip()
        assertTrue(AppUtils.isVip())
        val activity = Robolectric.buildActivity(RefundActivity::class.java).setup().get()
        // Idling lets the page's posted work finish before the refund button is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.findViewById<View>(galbedex.lib.R.id.btnRefund).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After confirming, VIP must end and a dialog whose message starts with 退订成功 must be
        // showing. The safe casts keep the poll from throwing while some other dialog is the
        // latest.
        assertTrue(TestServer.idleUntil { !AppUtils.isVip() })
        assertTrue(TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true &&
                (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.startsWith("退订成功") == true })
    }

    @Test
    fun nothingToRefundWithoutVip() {
        TestServer.loginByWeiXin("refund-none")
        val activity = Robolectric.buildActivity(RefundActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Without a paid VIP order the refund button is hidden, and the tips text says there is
        // nothing to refund.
        assertEquals(View.GONE, activity.findViewById<View>(galbedex.lib.R.id.btnRefund).visibility)
        assertEquals("当前没有可退订的服务", activity.findViewById<TextView>(galbedex.lib.R.id.tvRefundTips).text)
    }
}
