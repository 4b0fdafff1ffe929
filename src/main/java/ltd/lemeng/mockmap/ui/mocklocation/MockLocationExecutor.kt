/*
 * Pushes a fake location to the system from a worker thread, in a loop timed by the settings
 * provider, and reports status and point changes to a callback on the main thread.
 * changeMockStatus either starts the loop through the app executor or asks it to stop. The worker
 * reads running and stopping, which the main thread writes, and clears stopping when it exits. The
 * target point is read once per start, while frequency, mode and jitter are read again on every
 * pass.
 */
package ltd.lemeng.mockmap.ui.mocklocation

import android.content.Context
import android.os.Handler
import android.os.Looper
import galbedex.lib.helper.MockLocationHelper
import java.util.Random
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.utis.CoordinateUtils

/**
 * Mocks while the app runs, without the foreground service: the same loop as MockLocationService
 * less its notification.
 */
class MockLocationExecutor(private val context: Context) : IMockLocationExecutor {
    /**
     * Posts callback calls to the main thread, where MockLocationCallback expects them.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val mockLocationHelper = MockLocationHelper()
    @Volatile
    private var running = false
    @Volatile
    private var stopping = false
    private var callback: MockLocationCallback? = null
    private var settingsProvider: MockLocationSettingsProvider? = null

    /**
     * nextInt(8000) gives 0..7999, so the offset lies in -0.0004..0.0003999 degrees; a draw of
     * 6000 gives 2000 / 10000000 = 0.0002.
     */
    private fun getOffset() = (Random().nextInt(8000) - 4000) / 10000000.0

    override fun changeMockStatus() {
        // Toggles are dropped until the worker has seen the stop.
        if (stopping) {
            return
        }
        // Stopping only clears running; the worker leaves after its current sleep and push, and
        // clears stopping then.
        if (running) {
            stopping = true
            running = false
            callback?.onStatusChange(false)
        } else {
            mockLocationHelper.setup(context)
            // If this app is not the selected mock location app, no worker starts and running
            // stays false.
            if (!mockLocationHelper.isMockEnabled(context)) {
                callback?.onDevelopmentRequired()
                return
            }
            // running turns true only inside run, on the worker.
            MyApplication.instance.executor.execute { run() }
        }
    }

    override fun destroy() {
        mockLocationHelper.release()
    }

    override fun isRunning(): Boolean {
        return running
    }

    override fun setCallback(callback: MockLocationCallback?) {
        this.callback = callback
    }

    override fun setSettingsProvider(settingsProvider: MockLocationSettingsProvider?) {
        this.settingsProvider = settingsProvider
    }

    private fun run() {
        // Without a provider the worker exits at once and sends no status change.
        val provider = settingsProvider ?: return
        val location = provider.location()
        var currentLatitude = if (provider.mockJitterEnabled()) location[0] + getOffset() else location[0]
        var currentLongitude = if (provider.mockJitterEnabled()) location[1] + getOffset() else location[1]
        var startTime = System.currentTimeMillis()
        running = true
        handler.post {
            callback?.onStatusChange(true)
            callback?.onMockLocationChange(currentLatitude, currentLongitude)
        }
        var count = 0
        var locationFlag = true
        while (running) {
            try {
                Thread.sleep(provider.frequency().toLong())
                // CoordinateUtils returns (latitude, longitude), so the helper gets the pair's
                // second value before its first.
                val latLng = CoordinateUtils.convert(currentLatitude, currentLongitude)
                when (provider.mockMode()) {
                    0 -> mockLocationHelper.mockLocation(context, latLng.second, latLng.first, 55.0, 1.2f, 0f)
                    // Mode 1 starts with GPS and then alternates, because locationFlag flips after
                    // every push; the other modes ignore the flag.
                    1 -> if (locationFlag) {
                        mockLocationHelper.mockLocation(context, latLng.second, latLng.first, 55.0, 1.2f, 0f)
                    } else {
                        mockLocationHelper.mockNetworkLocation(context, latLng.second, latLng.first, 55.0, 1.2f, 0f)
                    }
                    else -> mockLocationHelper.mockNetworkLocation(context, latLng.second, latLng.first, 55.0, 1.2f, 0f)
                }
                // About once a second, and then every 5 to 10 seconds at random, the point moves to
                // a fresh offset around the destination.
                if (System.currentTimeMillis() - startTime > 1000) {
                    startTime = System.currentTimeMillis()
                    // The divisor is drawn anew on each check and lies in 5..10; count is 0 on the
                    // first check, so that check always moves the point.
                    if (count % (Random().nextInt(6) + 5) == 0 && provider.mockJitterEnabled()) {
                        currentLatitude = location[0] + getOffset()
                        currentLongitude = location[1] + getOffset()
                        // These copies let each posted lambda keep the point of its own moment
                        // rather than the vars the loop changes later.
                        val lat = currentLatitude
                        val lng = currentLongitude
                        handler.post { callback?.onMockLocationChange(lat, lng) }
                    }
                    count++
                }
                locationFlag = !locationFlag
            } catch (e: Throwable) {
                // Any failure, from the sleep or from the helper, ends the loop and reports the
                // stop.
                running = false
                handler.post { callback?.onStatusChange(false) }
            }
        }
        // Lets changeMockStatus accept toggles again.
        stopping = false
    }
}
