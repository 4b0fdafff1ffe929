/*
 * Drives the MKMP client against a MockMapServer that each test starts and that MockMapApiImpl
 * reaches through a system property. Replies come through callbacks on the main looper, so every
 * call goes through await, which idles that looper until the answer arrives. data and simple adapt
 * the two callback types to await. Each test initializes first, then logs in by open id, and
 * checks maps, invitations, password login, VIP status or refused sessions.
 */
package galbedex.lib

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import galbedex.lib.entity.InitResult
import galbedex.lib.entity.LoginResp
import galbedex.lib.entity.MockMap
import galbedex.lib.entity.Msg
import galbedex.lib.entity.MyPage
import galbedex.lib.entity.PwdLoginAuthedDevInfo
import galbedex.lib.entity.TencentLoginReq
import galbedex.lib.iter.InitDataProvider
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.net.impl.MockMapApiImpl
import galbedex.lib.utils.AppUtils
import mockmapserver.MockMapServer
import org.freesdk.easyads.CustomAdConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MKMPTest {
    /**
     * This is a var because one test swaps in a new server partway through.
     */
    private var server = MockMapServer()
    /**
     * Filled only while the relogin test has this object registered on the default EventBus; the
     * default thread mode delivers on the posting thread.
     */
    private val events = mutableListOf<String>()

    @Subscribe
    fun onEvent(action: String) {
        events += action
    }
    private val mkmp = MKMP.getInstance()
    private val api get() = mkmp.api()

    /**
     * Holds the callback arguments; data is null for simple calls.
     */
    private class Answer<T>(val success: Boolean, val code: Int, val msg: String, val data: T?)

    /** Runs the main looper until the call answers. */
    private fun <T> await(call: ((Answer<T>) -> Unit) -> Unit): Answer<T> {
        var answer: Answer<T>? = null
        call { answer = it }
        // A ten-second cap: once it passes, the !! below throws and the test fails.
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            // Robolectric runs work queued on the main looper only when the looper is idled, so
            // callbacks posted there wait for this.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return answer!!
    }

    private fun <T> data(call: (RespDataCallback<T>) -> Unit) = await<T> { done ->
        call(object : RespDataCallback<T>() {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: T?) = done(Answer(success, code, msg, data))
        })
    }

    private fun simple(call: (SimpleRespCallback) -> Unit) = await<Unit> { done ->
        call(object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) = done(Answer(success, code, msg, null))
        })
    }

    /**
     * MMKV must be initialized before the provider's mmkv() asks for the default instance. The
     * wait ends in onInitComplete, which is called on failure as well, and its result is returned.
     */
    private fun initialize(): InitResult {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        return await<InitResult> { done ->
            mkmp.initialize(app, "test", object : InitDataProvider {
                override fun mmkv(): MMKV = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                override fun buildConfigClass() = ltd.lemeng.mockmap.BuildConfig::class.java
                // Every call on this proxied ad config answers false.
                override fun adConfig() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CustomAdConfig::class.java)) { _, _, _ -> false } as CustomAdConfig
                override fun getAppInfoFiltering() = setOf("openPlatformApps")
                override fun supportPayMethods() = listOf(1)
                override fun onInitComplete(result: InitResult) = done(Answer(true, 0, "", result))
            })
        }.data!!
    }

    private fun wxLogin(openId: String): LoginResp {
        val req = TencentLoginReq().apply { this.openId = openId }
        // The same open id maps to the same account, so tests switch users by logging in again.
        return data<LoginResp> { api.loginByWeiXin(req, it) }.data!!
    }

    @Before
    fun setUp() {
        // server.start() returns the base URL that the API then uses.
        System.setProperty(MockMapApiImpl.BASE_URL_PROPERTY, server.start())
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so that the next test's setUp sets its own URL.
        System.clearProperty(MockMapApiImpl.BASE_URL_PROPERTY)
    }

    @Test
    fun initialisesAgainstTheServerAndAnswersWhatItStored() {
        // The result's text serves as the failure message.
        val result = initialize()
        assertTrue(result.toString(), result.isSuccess)
        assertEquals("模拟地图", AppUtils.getAppName())
        assertTrue(mkmp.appFirstRunTimestamp() > 0)

        val login = wxLogin("wx-open-1")
        assertEquals(login.userInfo.id, AppUtils.getUserId())
        val created = data<MockMap> { api.createMockMap("团队A", it) }
        assertTrue(created.success)
        val maps = data<MutableList<MockMap>> { api.getMockMapList(it) }.data!!
        assertEquals(listOf("团队A"), maps.map { it.name })
        assertEquals(login.userInfo.id, maps[0].ownId)
        // the same open id logs in to the same account
        assertEquals(login.userInfo.id, wxLogin("wx-open-1").userInfo.id)
    }

    @Test
    fun initCompletesWithFailureWhenTheServerIsDown() {
        // With the server stopped, init still completes, with the code CODE_NO_ANSWER.
        server.stop()
        val result = initialize()
        assertFalse(result.isSuccess)
        assertEquals(MockMapApiImpl.CODE_NO_ANSWER, result.code)
    }

    /**
     * The invitee binds a phone so the owner can invite by number. An unregistered number is
     * refused with PHONE_NOT_REGISTERED, and after the invitee agrees, inviting again gives
     * ALREADY_MEMBER.
     */
    @Test
    fun inviteAnswers307And315AndAnAgreedInvitationAddsTheMap() {
        initialize()
        wxLogin("invitee")
        assertTrue(simple { api.bindPhone("13800000002", null, it) }.success)
        val inviteeId = AppUtils.getUserId()
        wxLogin("owner")
        val map = data<MockMap> { api.createMockMap("M", it) }.data!!

        assertEquals(MockMapServer.PHONE_NOT_REGISTERED, simple { api.addMockMapMemberRequest(map.id, "13800000009", it) }.code)
        assertTrue(simple { api.addMockMapMemberRequest(map.id, "13800000002", it) }.success)

        wxLogin("invitee")
        assertEquals(inviteeId, AppUtils.getUserId())
        // single() fails unless exactly one message is waiting.
        val msg = data<MyPage<Msg>> { api.getMsgList(1, 10, it) }.data!!.records.single()
        assertEquals(Msg.TYPE_MAP_INVITATION, msg.type)
        assertTrue(simple { api.handleMsg(msg.id, true, it) }.success)
        // Agreeing adds the owner's map to the invitee's list.
        assertEquals(listOf("M"), data<MutableList<MockMap>> { api.getMockMapList(it) }.data!!.map { it.name })

        wxLogin("owner")
        assertEquals(MockMapServer.ALREADY_MEMBER, simple { api.addMockMapMemberRequest(map.id, "13800000002", it) }.code)
    }

    /**
     * Password login from an unauthorised device answers 336. Once the account, logged in by open
     * id, authorises the device and the auth request checks out, the same login succeeds.
     */
    @Test
    fun passwordLoginAsksForDeviceAuthorisationUntilTheDeviceIsAuthorised() {
        initialize()
        wxLogin("pwd-user")
        assertTrue(simple { api.bindPhone("13900000001", "secret", it) }.success)
        assertEquals("13900000001", AppUtils.getUsername())

        val first = data<LoginResp> { api.loginByPassword("13900000001", "secret", it) }
        assertEquals(336, first.code)
        assertFalse(data<LoginResp> { api.loginByPassword("13900000001", "wrong", it) }.success)

        wxLogin("pwd-user")
        assertTrue(data<PwdLoginAuthedDevInfo> { api.authCurrentDevPwdLogin(true, it) }.success)
        // Builds the auth request for the phone, then parses it back to get the username and
        // device id to check.
        val req = AppUtils.parsePwdLoginAuthRequest(AppUtils.generatePwdLoginAuthRequest("13900000001")!!)!!
        assertFalse(req.expired())
        assertTrue(simple { api.checkPwdLoginDevAuthStatus(req.username, req.devId, it) }.success)

        val second = data<LoginResp> { api.loginByPassword("13900000001", "secret", it) }
        assertTrue(second.msg, second.success)
        assertEquals(0, AppUtils.getLoginRespData()!!.loginType)
    }

    @Test
    fun aNewUserIsNotVipUntilTheServerSaysSo() {
        initialize()
        val login = wxLogin("vip-user")
        assertFalse(AppUtils.isVip())
        // Sets expiry one hour ahead, in milliseconds.
        server.setVipExpires(login.userInfo.id, System.currentTimeMillis() + 3600_000)
        var valid = false
        // checkTokenExpires answers with a single Boolean; the Answer only serves to end the wait.
        await<Unit> { done -> api.checkTokenExpires(true) { valid = it; done(Answer(true, 0, "", null)) } }
        assertTrue(valid)
        assertTrue(AppUtils.isVip())
    }

    @Test
    fun aTokenTheServerRefusesAsksForReloginAndCheckTokenClearsIt() {
        initialize()
        wxLogin("forgotten")
        // a new server knows no session
        server.stop()
        server = MockMapServer()
        System.setProperty(MockMapApiImpl.BASE_URL_PROPERTY, server.start())
        // Registered only around the refused call and unregistered in finally even if an assert
        // fails, so no other event lands in events.
        EventBus.getDefault().register(this)
        try {
            assertEquals(401, data<MutableList<MockMap>> { api.getMockMapList(it) }.code)
            // Exactly one relogin action is posted for the refused request.
            assertEquals(listOf(MockMapApiImpl.ACTION_ON_RELOGIN_REQUIRED), events)
        } finally {
            EventBus.getDefault().unregister(this)
        }
        var valid = true
        await<Unit> { done -> api.checkTokenExpires(true) { valid = it; done(Answer(true, 0, "", null)) } }
        assertFalse(valid)
        // A refused token leaves no stored login data.
        assertNull(AppUtils.getLoginRespData())
    }
}
