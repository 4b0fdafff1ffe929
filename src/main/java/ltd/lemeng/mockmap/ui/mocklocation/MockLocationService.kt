/*
 * Runs an Android service that, once switched on, keeps pushing a target coordinate from a
 * settings provider into a mock-location helper on a background thread, with a foreground
 * notification shown while it runs. A client binds through MyBinder, installs a callback and a
 * settings provider, then calls changeMockStatus to start or stop. Starting hands a
 * MockLocationRunnable to the application's executor. The worker and the callers share the running
 * and stopping flags: running keeps the loop alive, and stopping blocks a restart until the loop
 * has exited. Notification and callback work is posted to the main-thread handler, while the loop
 * itself only sleeps, converts and sends coordinates.
 */
package ltd.lemeng.mockmap.ui.mocklocation

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import cn.wandersnail.commons.base.ActivityStack
import java.util.Random
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.ui.EmptyActivity
import ltd.lemeng.mockmap.utis.CoordinateUtils
import galbedex.lib.helper.MockLocationHelper
import org.greenrobot.eventbus.EventBus

/**
 * 模拟定位服务
 *
 */
class MockLocationService : Service(), IMockLocationExecutor {
    companion object {
        private const val NOTIFICATION_CHANNEL_NAME = "后台模拟"
        private const val NOTIFICATION_ID = 53432
    }

    private val notificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    private val handler = Handler(Looper.getMainLooper())
    private val mockLocationHelper = MockLocationHelper()
    @Volatile
    private var running = false
    /**
     * Set when a stop is requested and cleared only after the worker loop ends, so
     * changeMockStatus ignores toggles in between.
     */
    private var stopping= false
    private var callback: MockLocationCallback? = null
    private var notification: Notification? = null
    private var settingsProvider: MockLocationSettingsProvider? = null

    /**
     * 获取偏移
     */
    private fun getOffset() = (Random().nextInt(8000) - 4000) / 10000000.0

    /**
     * Posted from the worker through the handler, so it runs on the main thread before the first
     * status callback.
     */
    private fun showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                packageName,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.setBypassDnd(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            notificationManager.createNotificationChannel(channel)
        }
        // On O and later the builder's channel id must match the channel created above, which is
        // also keyed by packageName.
        val builder = NotificationCompat.Builder(this, packageName)
            .setContentTitle("正在运行模拟定位")
            .setContentText("请勿关闭，否则可能导致功能失效")
            .setSmallIcon(R.mipmap.my_launcher_icon)
            .setAutoCancel(false)
            .setShowWhen(false)
        builder.setContentIntent(
            PendingIntent.getActivity(
                this, 0,
                Intent(this, EmptyActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        // FLAG_NO_CLEAR keeps the notification from being cleared while the service is in the
        // foreground.
        notification = builder.build()?.apply {
            flags = Notification.FLAG_NO_CLEAR
        }
        startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * The stop branch only clears running; the worker notices after its current sleep and then
     * resets stopping, so a restart is possible only after that point.
     */
    override fun changeMockStatus() {
        if (stopping){
            return
        }
        if (running) {
            // 当前正在模拟，点击要停止服务
            stopping = true
            running = false
            stopForeground(true)
            callback?.onStatusChange(false)
        } else {
            // setup must come before isMockEnabled; if that check throws, the error is swallowed
            // and starting goes ahead.
            mockLocationHelper.setup(this)
            try {
                if (!mockLocationHelper.isMockEnabled(this)) {
                    callback?.onDevelopmentRequired()
                    return
                }
            }catch (ignore:Throwable){
            }
            MyApplication.instance.executor.execute(MockLocationRunnable(this))
        }
    }

    override fun destroy() {
        mockLocationHelper.release()
    }

    override fun isRunning(): Boolean {
        return running
    }

    /**
     * Each bind returns a new MyBinder wrapping this same instance, so clients reach the service
     * through its service field.
     */
    override fun onBind(intent: Intent?): IBinder {
        return MyBinder(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the foreground state even if the worker never got to do it, tells the worker to
        // stop after its current sleep, then releases the helper.
        stopForeground(true)
        running = false
        destroy()
    }

    override fun setCallback(callback: MockLocationCallback?) {
        this.callback = callback
    }

    override fun setSettingsProvider(settingsProvider: MockLocationSettingsProvider?) {
        this.settingsProvider = settingsProvider
    }

    /**
     * Binder，可返回MockLocationService对象
     *
     */
    class MyBinder : Binder {
        val service: MockLocationService

        constructor(service: MockLocationService) {
            this.service = service
        }
    }

    private inner class MockLocationRunnable(private val context: Context) : Runnable {
        override fun run() {
            // With no provider set, the runnable returns before running is set, so no notification
            // or status callback is produced.
            val provider = settingsProvider ?: return
            // 这个用于计算模拟定位逻辑已执行了多久
            var startTime = System.currentTimeMillis()
            // location() is read twice, with index 0 as latitude and index 1 as longitude.
            val destinationLatitude = provider.location()[0]
            // 目标经度
            val destinationLongitude = provider.location()[1]
            // 这里等于了组一份中间值，是由于，模拟定位中心需要有浮动偏移，造成夹在中心点附近一点点随机落动，方向随机，无规则
            var currentLatitude = if (provider.mockJitterEnabled()) destinationLatitude + getOffset() else destinationLatitude
            var currentLongitude = if (provider.mockJitterEnabled()) destinationLongitude + getOffset() else destinationLongitude
            // Set before the main-thread post so that isRunning reports true as soon as the loop
            // is about to start.
            running = true
            handler.post {
                showNotification()
                callback?.onStatusChange(true)
                callback?.onMockLocationChange(
                    currentLatitude,
                    currentLongitude
                )
            }
            var count = 0
            var locationFlag = true
            // Each pass sleeps for provider.frequency() milliseconds, then sends one mock fix;
            // clearing running ends the loop after the current pass.
            while (running) {
                try {
                    // 按设定的频率刷新模拟位置
                    Thread.sleep(provider.frequency().toLong())
                } catch (e: Exception) {
                    // An interrupted or failed sleep stops the loop and posts the stop status and
                    // foreground removal to the main thread.
                    e.printStackTrace()
                    running = false//当线程停止，此满足条件循环刚要开始时停止线程
                    handler.post {
                        callback?.onStatusChange(false)
                        stopForeground(true)
                    }
                    continue
                }
                try {
                    // The converted pair's second element is passed to the helper before its first
                    // element in every call below.
                    val latLngPairResult = CoordinateUtils.convert(currentLatitude, currentLongitude)
                    // Mode 0 always uses mockLocation, mode 1 alternates with mockNetworkLocation,
                    // and any other value uses only mockNetworkLocation.
                    when (provider.mockMode()) {
                        0 /*模拟位置*/ -> {
                            mockLocationHelper.mockLocation(
                                context,
                                latLngPairResult.second,
                                latLngPairResult.first,
                                55.0,
                                1.2f,
                                0f
                            )
                        }

                        1 -> {
                            // locationFlag starts true and flips after every successful pass, so
                            // in mode 1 pass one uses mockLocation, pass two the network call, and
                            // so on.
                            if (locationFlag)
                                mockLocationHelper.mockLocation(
                                    context,
                                    latLngPairResult.second,
                                    latLngPairResult.first,
                                    55.0,
                                    1.2f,
                                    0f
                                ) else
                                mockLocationHelper.mockNetworkLocation(
                                    context,
                                    latLngPairResult.second,
                                    latLngPairResult.first,
                                    55.0,
                                    1.2f,
                                    0f
                                )
                        }

                        else -> {
                            mockLocationHelper.mockNetworkLocation(
                                context,
                                latLngPairResult.second,
                                latLngPairResult.first,
                                55.0,
                                1.2f,
                                0f
                            )
                        }
                    }
                    // 这里等于时间间隔
                    if (System.currentTimeMillis() - startTime > 1000) {
                        // This block runs at most about once a second, because the timer is reset
                        // only when more than 1000 ms have passed.
                        startTime = System.currentTimeMillis()
                        // 判断应用是否在前台
                        if (!ActivityStack.getInstance().isAppOnForeground())
                            // The event is posted whenever the app is found not to be in the
                            // foreground on this one-second check.
                            EventBus.getDefault().post("ltd.lemeng.mockmap.ACTION_ON_APP_BACKGROUND")
                        // The divisor is drawn fresh from 5 to 10 on each check; since count
                        // starts at 0, the first check always re-jitters. For example, count 6
                        // re-jitters only when the draw is 6.
                        if (count % (Random().nextInt(6) + 5) == 0) {
                            if (provider.mockJitterEnabled()) {
                                // 当有偏移配置时进行偏移
                                currentLatitude = destinationLatitude + getOffset()
                                currentLongitude = destinationLongitude + getOffset()
                                handler.post {
                                    callback?.onMockLocationChange(
                                        currentLatitude,
                                        currentLongitude
                                    )
                                }
                            }
                        }
                        // count advances only on these one-second checks, not on every pass.
                        count++
                    }
                    locationFlag = !locationFlag
                } catch (e: Throwable) {
                    // 停止服务
                    try {
                        // Any failure while converting or sending a fix stops the loop the same
                        // way as a failed sleep.
                        running = false//当线程停止，此满足条件循环刚要开始时停止线程
                        handler.post {
                            callback?.onStatusChange(false)
                            stopForeground(true)
                        }
                        locationFlag = !locationFlag
                    } catch (e: Exception) {
                        e.printStackTrace()
                        running = false//当线程停止，此满足条件循环刚要开始时停止线程
                        handler.post {
                            callback?.onStatusChange(false)
                            stopForeground(true)
                        }
                    }
                }
            }
            // Cleared only after the loop exits, which is what lets changeMockStatus start again
            // after a stop.
            stopping = false
        }
    }
}
