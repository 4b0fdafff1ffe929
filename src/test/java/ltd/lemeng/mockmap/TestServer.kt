package ltd.lemeng.mockmap

import android.os.Looper
import galbedex.lib.MKMP
import galbedex.lib.entity.LoginResp
import galbedex.lib.entity.TencentLoginReq
import galbedex.lib.net.callback.RespDataCallback
import mockmapserver.MockMapServer
import org.robolectric.Shadows.shadowOf

/**
 * Test support: one server stand-in for the test run, which the app's setting points at. Touch
 * [server] from a @BeforeClass so it runs before MyApplication starts MKMP.
 */
object TestServer {
    /**
     * The first touch starts the server and publishes its base URL as mkmp.api.baseUrl; later
     * touches reuse that same server.
     */
    val server: MockMapServer by lazy {
        MockMapServer().also { System.setProperty("mkmp.api.baseUrl", it.start()) }
    }

    /** Runs the main looper until [done] holds (at most 10 s); false on time-out. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives network threads time to deliver the callbacks that the next
            // pass runs.
            Thread.sleep(5)
        }
        // Checked once more, so a condition met right at the deadline still counts.
        return done()
    }

    /** Logs in through the app's own API as a WeChat user with this open id; the login is saved. */
    fun loginByWeiXin(openId: String): LoginResp {
        var resp: LoginResp? = null
        MKMP.getInstance().api().loginByWeiXin(TencentLoginReq().apply { this.openId = openId },
            object : RespDataCallback<LoginResp>() {
                override fun onResponse(success: Boolean, code: Int, msg: String, data: LoginResp?) {
                    resp = data
                }
            })
        // The time-out result is ignored: if no data arrives, resp!! throws instead.
        idleUntil { resp != null }
        return resp!!
    }
}
