/*
 * Robolectric tests of the Mine tab's account actions, run against TestServer: authorising a
 * password-login device by scanning a QR code, logging out, deleting the account, and setting a
 * password after a fresh WeiXin sign-in. Each test first logs in through TestServer. It then
 * either hosts MineFragment in a bare AppCompatActivity via openMine, or drives LoginActivity and
 * ResetPasswordActivity directly. Server replies arrive asynchronously and are awaited with
 * TestServer.idleUntil. Outcomes are read from the latest toast, the next started activity, the
 * stored login data, or a direct API query of the device's authorisation status.
 */
package ltd.lemeng.mockmap.ui.mine

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.king.zxing.CameraScan
import galbedex.lib.MKMP
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils
import galbedex.lib.utils.SysInfoUtil
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.ui.ScanQrCodeActivity
import ltd.lemeng.mockmap.ui.login.LoginActivity
import ltd.lemeng.mockmap.ui.login.LoginTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        /**
         * Delegates to LoginTest's server start-up, so both classes run against the same
         * TestServer setup.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = LoginTest.startServer()
    }

    @Before
    fun awaitInit() {
        // Blocks until MyApplication has stored a start-up init result, so the login and API calls
        // in each test come after that initialisation.
        TestServer.idleUntil { MyApplication.instance.mkmpInitResult != null }
    }

    private fun openMine(): Pair<AppCompatActivity, MineFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be set before setup, which runs onCreate, so that the fragment's
        // AppCompat views inflate under the app theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = MineFragment()
        // commitNow attaches the fragment synchronously, so its view and binding exist as soon as
        // this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /**
     * Returns the Boolean from TestServer.idleUntil for the condition that the latest toast shows
     * exactly this text; callers wrap it in assertTrue.
     */
    private fun toastSaid(text: String) = TestServer.idleUntil { ShadowToast.getTextOfLatestToast() == text }

    /** Scans with the Mine tab: the scan screen opens, but the camera is missing, so the scanner's answer is handed back as its result. */
    private fun scan(activity: Activity, fragment: MineFragment, content: String) {
        ltd.lemeng.mockmap.Screen.tap(fragment.requireView(), "授权密码登录设备")
        // The tap must have launched ScanQrCodeActivity for a result; the captured intent is
        // needed below to route a result back to it.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScanQrCodeActivity::class.java.name, started.intent.component!!.className)
        // Building the scan screen from the captured intent runs its start-up path; nothing it
        // returns is used.
        org.robolectric.Robolectric.buildActivity(ScanQrCodeActivity::class.java, started.intent).setup()
        // receiveResult delivers RESULT_OK with the scanned text under CameraScan.SCAN_RESULT to
        // the fragment, as a real scan would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(CameraScan.SCAN_RESULT, content))
    }

    /**
     * The device id comes from SysInfoUtil's callback; if that callback has not run by the time of
     * the API call, the !! throws.
     */
    private fun devAuthed(username: String): Boolean {
        var devId: String? = null
        SysInfoUtil.getDevUniqueId(MyApplication.instance) { devId = it }
        var answer: Boolean? = null
        MKMP.getInstance().api().checkPwdLoginDevAuthStatus(username, devId!!, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                answer = success
            }
        })
        // The answer is the response's success flag, so a refused or failed check both read as
        // false.
        TestServer.idleUntil { answer != null }
        return answer!!
    }

    @Test
    fun scanningTheQrCodeAuthorisesTheDevice() {
        // A WeiXin account with a bound phone does the scanning; only a request generated for that
        // same number should be accepted.
        TestServer.loginByWeiXin("p5-scanner")
        LoginTest.bindPhone("13900050005", null)
        shadowOf(MyApplication.instance).grantPermissions(Manifest.permission.CAMERA)
        val (activity, fragment) = openMine()

        // Unparseable text gives the invalid-code toast. A request for a different number is
        // refused as not the user's own, and leaves the device unauthorised.
        scan(activity, fragment, "not a request")
        assertTrue(toastSaid("无效的二维码"))
        scan(activity, fragment, AppUtils.generatePwdLoginAuthRequest("13900050099")!!)
        assertTrue(toastSaid("非本人二维码"))
        assertFalse(devAuthed("13900050005"))

        // A request for the bound number succeeds and the server then reports the device as
        // authorised.
        scan(activity, fragment, AppUtils.generatePwdLoginAuthRequest("13900050005")!!)
        assertTrue(toastSaid("授权成功"))
        assertTrue(devAuthed("13900050005"))
    }

    @Test
    fun logoutReturnsToLogin() {
        TestServer.loginByWeiXin("p5-leaver")
        val (activity, fragment) = openMine()
        // Logging out clears the stored login response and starts LoginActivity from the hosting
        // activity.
        fragment.binding.logout.performClick()
        assertNull(AppUtils.getLoginRespData())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServer() {
        // before keeps the deleted account's user id. A later login with the same open id must
        // produce a different id, which shows the server removed the old user.
        val before = TestServer.loginByWeiXin("p5-deleter")
        val (activity, fragment) = openMine()
        // Deletion asks for confirmation first; the request is sent only when the dialog's
        // positive button is clicked.
        fragment.binding.deleteAccount.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(toastSaid("注销成功"))
        assertNull(AppUtils.getLoginRespData())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNotEquals(before.userInfo!!.id, TestServer.loginByWeiXin("p5-deleter").userInfo!!.id)
    }

    /** Logs in with WeChat through the login screen, which keeps the sign-in profile. */
    private fun weChatLogin(device: String) {
        LoginTest.newDevice(device)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The agreement box is ticked before the WeiXin button is clicked, as a user would.
        login.binding.cbAgree.isChecked = true
        login.binding.btnWxLogin.performClick()
        // Login counts as done once LoginActivity has queued its next activity; peek leaves that
        // intent in place.
        assertTrue(TestServer.idleUntil { shadowOf(login).peekNextStartedActivity() != null })
    }

    @Test
    fun setPasswordAfterReauthorisingWithTheSameAccount() {
        weChatLogin("reset")
        // After a sign-in with the same account, the confirm button reads 设置 (set). A confirmed
        // password then gives the success toast and finishes the screen.
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        assertEquals("设置", reset.binding.confirmButton.text.toString())
        reset.binding.passwordEdit.setText("newpw")
        reset.binding.confirmButton.performClick()
        assertTrue(toastSaid("设置成功"))
        assertTrue(reset.isFinishing)
    }

    @Test
    fun anotherThirdPartyAccountMayNotSetThePassword() {
        // The reset screen re-authorises through the sign-in, which now reports a different
        // account. The password is refused with the account-mismatch toast, and the screen stays
        // open.
        weChatLogin("reset-a")
        LoginTest.newDevice("reset-b") // the sign-in now answers for another WeChat account
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        reset.binding.passwordEdit.setText("newpw")
        reset.binding.confirmButton.performClick()
        assertTrue(toastSaid("第三方授权账号不一致"))
        assertFalse(reset.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // "授权验证中..." is gone
    }
}
