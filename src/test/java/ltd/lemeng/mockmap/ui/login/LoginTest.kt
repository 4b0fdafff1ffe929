/*
 * End-to-end tests of the login screens against the test server. They cover third-party login,
 * where WeChat, QQ and DouYin are saved with loginType 2, 1 and 3, and binding a phone, including
 * the SMS code needed when another account holds the number. They also cover password login on a
 * device that is not yet authorised, which goes through the QR request, and a second WeChat login
 * from the same device once a phone has been bound. The login state saved through AppUtils is
 * shared by the screens and the API calls, so the order of steps in each test matters. Every test
 * first waits for MKMP to finish starting.
 */
package ltd.lemeng.mockmap.ui.login

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import galbedex.lib.entity.PwdLoginAuthedDevInfo
import galbedex.lib.net.callback.RespDataCallback
import ltd.lemeng.mockmap.R
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import cn.smssdk.SMSSDK
import galbedex.lib.MKMP
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.TestServer
import ltd.lemeng.mockmap.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Touched here so the server is up before MyApplication starts.
            TestServer.server // its default app info offers WeiXin, QQ and DouYin
        }

        /** The sign-in stand-ins answer with an open id made from the device id: a new one per test. */
        fun newDevice(name: String) {
            // For example, newDevice("wx") sets ANDROID_ID to "p5-wx", so each test signs in as a
            // different third-party user.
            Settings.Secure.putString(MyApplication.instance.contentResolver, Settings.Secure.ANDROID_ID, "p5-$name")
        }

        /** Binds the phone (and password) to the logged-in account through the app's API. */
        fun bindPhone(phone: String, password: String?) {
            // done stays false when the call fails, so idleUntil times out after 10 s and the
            // assertion fails.
            var done = false
            MKMP.getInstance().api().bindPhone(phone, password, object : SimpleRespCallback() {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    done = success
                }
            })
            assertTrue(TestServer.idleUntil { done })
        }
    }

    @Before
    fun awaitInit() {
        // MKMP starts asynchronously. Without this wait, the first click could reach the API
        // before it is ready. A time-out here is not asserted.
        TestServer.idleUntil { MyApplication.instance.mkmpInitResult != null }
    }

    private fun nextStarted(activity: android.app.Activity): Intent {
        // peek does not consume the intent; the following call does, so each started screen is
        // checked once.
        assertTrue(TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun weChatLoginNeedsAgreementThenBindsPhone() {
        newDevice("wx")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btnWxLogin.performClick()
        // Without the agreement box checked, only a toast appears and no screen is started.
        assertEquals("请先勾选同意后再登录", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).peekNextStartedActivity())

        login.binding.cbAgree.isChecked = true
        login.binding.btnWxLogin.performClick()
        assertEquals(BindPhoneActivity::class.java.name, nextStarted(login).component!!.className)
        // The WeChat button saves loginType 2.
        assertEquals(2, AppUtils.getLoginRespData()!!.loginType)

        // Built without extras; the screen works from the login saved by the WeChat step.
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        bind.binding.phoneEdit.setText("13900050001") // the phone field
        // Typing the phone starts a check with the server. Submit is usable only once that check
        // has ended.
        assertTrue(TestServer.idleUntil { bind.viewModel.checking.value == false && bind.binding.submitButton.isEnabled })
        bind.binding.passwordEdit.setText("secret1") // the password field
        bind.binding.submitButton.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(bind).component!!.className)
        assertTrue(login.isFinishing) // back from the main screen does not show it
        assertEquals("13900050001", AppUtils.getUsername())
        assertTrue(MKMP.getInstance().getMMKV().decodeBool("auto_login"))
    }

    @Test
    fun qqAndDouyinFromTheOtherLoginDialog() {
        newDevice("qq")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.cbAgree.isChecked = true
        login.binding.tvOtherLogin.performClick()
        // The other-login choices live in a dialog, found as the latest one shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvQqLogin).performClick()
        assertEquals(BindPhoneActivity::class.java.name, nextStarted(login).component!!.className)
        // QQ saves loginType 1, and DouYin below saves 3.
        assertEquals(1, AppUtils.getLoginRespData()!!.loginType)

        login.binding.tvOtherLogin.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDouyinLogin).performClick()
        assertEquals(BindPhoneActivity::class.java.name, nextStarted(login).component!!.className)
        assertEquals(3, AppUtils.getLoginRespData()!!.loginType)
    }

    @Test
    fun bindingAPhoneHeldByAnotherAccountNeedsTheSmsCode() {
        // The holder binds the phone with no password, then a different open id logs in, so the
        // number belongs to another account.
        TestServer.loginByWeiXin("p5-holder")
        bindPhone("13900050002", null)
        TestServer.loginByWeiXin("p5-newcomer")
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        bind.binding.phoneEdit.setText("13900050002")
        assertTrue(TestServer.idleUntil { bind.viewModel.codeRequired.value == true })
        val codeEdit = bind.binding.codeEdit // the code field
        assertEquals(View.VISIBLE, codeEdit.visibility)
        assertFalse(bind.binding.submitButton.isEnabled)

        (codeEdit.parent as LinearLayout).getChildAt(1).performClick() // send the code
        // Reads the code SMSSDK recorded for country code 86 and this number.
        val code = SMSSDK.getSentCode("86", "13900050002")!!
        // Picks a code sure to differ from the one sent.
        codeEdit.setText(if (code == "000000") "111111" else "000000")
        bind.binding.submitButton.performClick()
        assertTrue(TestServer.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        // A wrong code binds nothing, so no username is saved.
        assertNull(AppUtils.getUsername())

        codeEdit.setText(code)
        bind.binding.submitButton.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(bind).component!!.className)
        assertEquals("13900050002", AppUtils.getUsername())
    }

    /**
     * Asserts the latest dialog is showing and returns its standard message text.
     */
    private fun latestMessage(): String {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog.findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun phoneLoginOnANewDeviceWaitsForAuthorisation() {
        TestServer.loginByWeiXin("p5-owner")
        bindPhone("13900050003", "pw3")
        // Logs out so the password login starts with no session.
        AppUtils.saveLoginRespData(null)
        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        login.binding.etPhone.setText("13900050003")
        login.viewModel.password.value = "wrong"
        login.viewModel.login()
        // logging turns false once the request has finished, whatever the outcome.
        assertTrue(TestServer.idleUntil { login.viewModel.logging.value == false })
        assertEquals("账号或密码错误", latestMessage())

        login.viewModel.password.value = "pw3"
        login.viewModel.login()
        assertTrue(TestServer.idleUntil { login.viewModel.logging.value == false })
        assertEquals("当前设备未获得密码登录权限", latestMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val intent = nextStarted(login)
        assertEquals("13900050003", intent.getStringExtra("username"))

        val request = Robolectric.buildActivity(RequestPwdLoginAuthActivity::class.java, intent).setup().get()
        assertNotNull(request.binding.ivQrCode.drawable)
        // Parses the QR content back into the request; its device id, brand, model and
        // manufacturer are used below to authorise.
        val authReq = AppUtils.parsePwdLoginAuthRequest(request.viewModel.qrCodeContent.value!!)!!
        assertEquals("13900050003", authReq.username)
        // The expiry must be no more than 60 s ahead.
        assertTrue(authReq.expires!! <= System.currentTimeMillis() + 60_000) // "二维码生成后1分钟内有效"
        // the owner's other device, signed in with WeChat, authorises this one
        TestServer.loginByWeiXin("p5-owner")
        var authed = false
        MKMP.getInstance().api().authPwdLoginDevice(authReq.devId!!, authReq.brand!!, authReq.model!!, authReq.manufacturer, true,
            object : RespDataCallback<PwdLoginAuthedDevInfo>() {
                override fun onResponse(success: Boolean, code: Int, msg: String, data: PwdLoginAuthedDevInfo?) {
                    authed = success
                }
            })
        assertTrue(TestServer.idleUntil { authed })
        // Logs out again, then moves the looper clock 10 s so the request screen's timed posts run
        // and it reports the granted authorisation in a dialog.
        AppUtils.saveLoginRespData(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(TestServer.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        assertEquals("当前设备已获得使用密码登录权限，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // The view model still holds the phone and "pw3", so the same login is retried and should
        // now succeed.
        login.viewModel.login()
        assertEquals(MainActivity::class.java.name, nextStarted(login).component!!.className)
        assertEquals("13900050003", AppUtils.getUsername())
    }

    @Test
    fun thirdPartyLoginOfABoundAccountAuthorisesThisDevice() {
        newDevice("bound")
        val first = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        first.binding.cbAgree.isChecked = true
        first.binding.btnWxLogin.performClick()
        assertEquals(BindPhoneActivity::class.java.name, nextStarted(first).component!!.className)
        // Binds to the account the first screen's WeChat login just saved.
        bindPhone("13900050004", "pw4")

        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        again.binding.cbAgree.isChecked = true
        again.binding.btnWxLogin.performClick()
        // The same device id gives the same open id, now bound to a phone, so this login goes
        // straight to the main screen.
        assertEquals(MainActivity::class.java.name, nextStarted(again).component!!.className)
        assertTrue(again.isFinishing)

        AppUtils.saveLoginRespData(null)
        // A view model used without an activity. Its login succeeds with no QR step, showing the
        // WeChat login authorised this device for password login.
        val vm = PhoneLoginViewModel()
        vm.phone.value = "13900050004"
        vm.password.value = "pw4"
        vm.login()
        assertTrue(TestServer.idleUntil { vm.onLoginSuccess.value != null })
    }
}
