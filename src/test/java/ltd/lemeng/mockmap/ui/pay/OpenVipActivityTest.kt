/*
 * Tests the VIP purchase page opened the way JumpUtils.goPay opens it. PayService's test payer is
 * global: each test installs its own, and noPayer clears it afterwards so it cannot carry over.
 * The first test picks the second goods and pays through a payer that also marks the order paid on
 * the server, then expects VIP and a success dialog. The second sets no payer and expects the
 * cancelled toast. The third has the payer report success without the server confirming, and
 * expects the query-failure dialog and no VIP.
 */
package ltd.lemeng.mockmap.ui.pay

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.authpay.pay.PayService
import galbedex.lib.ui.OnlineCustomerServiceActivity
import galbedex.lib.utils.AppUtils
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.Screen.tap
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.utis.JumpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OpenVipActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @After
    fun noPayer() {
        PayService.setTestPayer(null)
    }

    /** The pay page as JumpUtils.goPay opens it, once its goods are shown. */
    private fun openPayPage(): OpenVipActivity {
        JumpUtils.goPay(MyApplication.instance)
        // Taking the started intent means the page gets the same extras as the real jump.
        val intent = shadowOf(MyApplication.instance).nextStartedActivity
        val activity = Robolectric.buildActivity(OpenVipActivity::class.java, intent).setup().get()
        val list = activity.binding.vipList
        // Each poll lays out again until all three goods rows exist. The fixed count is what makes
        // the indices 0 to 2 below valid.
        assertTrue(TestServer.idleUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 600)
            list.childCount == 3
        })
        return activity
    }

    /** Picks the pay method offered first (WeChat Pay) in the method dialog. */
    private fun pay(activity: OpenVipActivity) {
        activity.binding.payButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 0, 0)
    }

    @Test
    fun chosenGoodsIsPaidAndVipOpens() {
        TestServer.loginByWeiXin("vip-buyer")
        assertFalse(AppUtils.isVip())
        val activity = openPayPage()
        val goods = activity.viewModel.goods.value!!
        assertTrue(goods[0].checked == true)
        // Choosing the second one unchecks the first, and the list shows it
        val list = activity.binding.vipList
        tap(list, goods[1].name!!)
        assertEquals(listOf(false, true, false), goods.map { it.checked == true })
        // A fresh layout makes the rows show the new checked state before their backgrounds are
        // read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 600)
        // Assumes every row background is a ColorDrawable. Rows 0 and 2 (unchecked) must match and
        // row 1 (checked) must differ.
        val shades = (0..2).map { (list.getChildAt(it).background as ColorDrawable).color }
        assertEquals(shades[0], shades[2])
        assertNotEquals(shades[0], shades[1])

        var paid: Pair<Int, Double>? = null
        // The payer records the method code and amount, marks the order paid on the server so the
        // VIP check can succeed, and returns true for "paid".
        PayService.setTestPayer { method, orderNo, amount ->
            paid = method to amount
            TestServer.server.markOrderPaid(orderNo)
            true
        }
        pay(activity)
        assertTrue(TestServer.idleUntil { AppUtils.isVip() })
        // Picking the first list item reached the payer as method 1, with the second goods' price
        // as the amount.
        assertEquals(1 to goods[1].price!!, paid)
        // Lets the success dialog, shown after VIP opens, appear before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(done.findViewById<TextView>(android.R.id.message)!!.text.startsWith("您已成功开通会员服务"))

        activity.binding.tvAgreement.performClick()
        assertEquals(OnlineCustomerServiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun unpaidOrderLeavesVipClosed() {
        TestServer.loginByWeiXin("vip-unpaid")
        val activity = openPayPage()
        // No payer is installed here, since noPayer cleared any earlier one.
        pay(activity)
        assertTrue(TestServer.idleUntil { ShadowToast.getTextOfLatestToast() == "支付已取消" })
        assertFalse(AppUtils.isVip())
        // The page stays open after a cancelled payment; only the back button finishes it.
        assertFalse(activity.isFinishing)
        activity.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paymentTheServerDoesNotConfirmGivesNoVip() {
        TestServer.loginByWeiXin("vip-unconfirmed")
        val activity = openPayPage()
        // The payer says paid, but the server never marks the order paid
        PayService.setTestPayer { _, _, _ -> true }
        pay(activity)
        // The dialog appears only after the server query, so it is polled. The as? and ?. keep a
        // missing or different dialog waiting instead of throwing.
        assertTrue(TestServer.idleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)
                ?.text?.startsWith("支付结果查询失败") == true
        })
        assertFalse(AppUtils.isVip())
    }
}
