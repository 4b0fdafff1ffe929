/*
 * Uses Robolectric to check that AndroidPosterSupport tells the main thread apart from a worker
 * thread. It also checks that an event a worker posts to a MAIN-mode subscriber arrives on the
 * main looper.
 */
package eventbus

import android.os.Looper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidPosterSupportTest {
    private val received = mutableListOf<String>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(s: String) {
        // An event "x" received on the main looper is recorded as "x@true".
        received += s + "@" + (Looper.myLooper() == Looper.getMainLooper())
    }

    @Test
    fun posterDeliversOnTheMainLooperAndTellsTheThread() {
        val support = AndroidPosterSupport()
        assertTrue(support.isMainThread)
        var onWorker = true
        // join makes the worker's answer visible before the assert reads it.
        Thread { onWorker = support.isMainThread }.apply { start(); join() }
        assertFalse(onWorker)

        val bus = EventBus.builder().build()
        bus.register(this)
        val poster = support.createPoster(bus)
        Thread { bus.post("from worker") }.apply { start(); join() }
        // Delivery is queued on the main looper, and idling it runs the delivery before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("from worker@true"), received)
        assertTrue(poster is org.greenrobot.eventbus.HandlerPoster)
    }
}
