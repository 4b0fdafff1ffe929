/*
 * Runs the mock-location screen: it reads the accelerometer and magnetometer to turn a compass
 * dial, lets the user pick a target place from a search or from history, keeps that place and the
 * mock settings in MMKV, and starts or stops mocking through one of two executors. The view model
 * is the shared state: mockSettingsProvider reads latitude, longitude, mode, frequency and jitter
 * from it for the executors, and mockLocationCallback writes the coordinates and the running flag
 * back into it. A tap on the start button passes through checks in order: the location must be
 * set, an executor must exist, background settings must be granted, location permissions must be
 * held, and VIP or ad gating must pass. onViewCreated must register the result launchers, the
 * permission requester and EventBus before initMockLocation connects the executors. onResume
 * starts the compass loop and onPause stops it.
 */
package ltd.lemeng.mockmap.ui.mocklocation

import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.commons.util.ToastUtils
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import cn.wandersnail.commons.util.DateUtils

import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.abs

import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.data.entity.MockHistory
import ltd.lemeng.mockmap.databinding.MockLocationFragmentBinding
import ltd.lemeng.mockmap.entity.LocationInfo
import ltd.lemeng.mockmap.entity.MapLocation
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.ui.main.MainActivity
import ltd.lemeng.mockmap.ui.selectaddr.SearchAddrActivity
import ltd.lemeng.mockmap.utis.JumpUtils
import ltd.lemeng.mockmap.utis.Util

import galbedex.lib.MKMP
import galbedex.lib.helper.AdHelper
import galbedex.lib.iter.ReviewAlertCallback
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.ui.BaseBindingFragment
import galbedex.lib.ui.permission.WithExplanationPermissionRequester
import galbedex.lib.utils.AppUtils

import org.freesdk.easyads.RewardAdListener
import org.freesdk.easyads.SimpleAdListener
import org.freesdk.easyads.base.IAd
import org.freesdk.easyads.option.FeedAdOption
import org.freesdk.easyads.option.RewardAdOption
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * canDestroy reports false while the mock is running, so the host can keep this fragment alive
 * during a mock.
 */
class MockLocationFragment : BaseBindingFragment<MockLocationViewModel, MockLocationFragmentBinding>() {

    /**
     * Holds the reward ad the ad listener created most recently. It is destroyed before a new
     * reward ad is shown and again in onDestroy.
     */
    private var rewardAd: IAd? = null
    /**
     * Set by the feed-ad listener in loadFeedAd and destroyed in onDestroy.
     */
    private var feedAd: IAd? = null
    private lateinit var permissionRequester: WithExplanationPermissionRequester
    // Set once the user refuses a request, so a resume does not ask again on its own.
    private var permissionRefused = false
    /**
     * Created in onEventAction when the app goes to the background while a background mock runs.
     * It is closed and cleared in onResume and whenever running turns false.
     */
    private var floatingMockView: FloatingMockView? = null
    /**
     * Chosen again on every start tap in runMockLocation. It is either the bound service or
     * executorOnActivity, and the reward-ad callbacks toggle whichever one was chosen.
     */
    private var mockLocationExecutor: IMockLocationExecutor? = null
    /**
     * Built once in initMockLocation and used when background mocking is off.
     */
    private var executorOnActivity: MockLocationExecutor? = null
    /**
     * Lazy, because requireActivity only works once the fragment is attached.
     */
    private val setMockRemarkDialog by lazy {
        SetMockRemarkDialog(requireActivity() as AppCompatActivity)
    }
    private val backgroundSettingsDialog by lazy {
        BackgroundSettingsDialog(requireActivity(), viewModel)
    }
    lateinit var selectAddrLauncher: ActivityResultLauncher<Intent>
    lateinit var selectMockHistoryLauncher: ActivityResultLauncher<Intent>

    // 加速度传感器数据
    private var acceValues: FloatArray? = null
    //地磁传感器数据
    private var magnValues: FloatArray? = null
    // 方向改变时的角度
    private var mDirection = 0f
    // 目标方向角度
    private var mTargetDirection = 0f

    /**
     * While true, the compass runnable stops posting itself again. onResume clears it only when
     * both sensor types exist.
     */
    private var mStopDrawing = true
    /**
     * Eases each compass step. The default AccelerateInterpolator returns the square of its input.
     */
    private val mInterpolator = AccelerateInterpolator()
    /**
     * Bound to the main looper, so compass ticks and delayed ad loads run on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * The safe cast can give null, and then onResume skips all sensor setup.
     */
    private val mSensorManager: SensorManager? by lazy {
        requireActivity().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    //OnResume注册监听
    //onPause取消监听
    override fun onPause() {
        // The pending compass tick is dropped, so a quick resume starts one chain, not a second.
        super.onPause()
        // 一旦该组件隐藏，应当立即停止该View的绘制
        mStopDrawing = true
        mHandler.removeCallbacks(mCompassViewUpdater)
        // Stops both sensor streams. acceValues and magnValues keep their last readings, so the
        // next event after a resume can compute an orientation at once.
        mSensorManager?.unregisterListener(sensorEventListener)
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        // Sensor registration and the compass loop start here each time the fragment resumes.
        super.onResume()
        //注册加速度传感器和地磁传感器的监听器
        if (mSensorManager != null) {
            // Counts sensors in two decimal places: each accelerometer adds 1 and each
            // magnetometer adds 10. One of each gives 11, so magnetometerCount = 1 and
            // accelerometerCount = 1, and the compass is enabled.
            var num = 0
            for (sensor in mSensorManager!!.getSensorList(Sensor.TYPE_ALL)) {
                if (sensor.type == Sensor.TYPE_ACCELEROMETER) {
                    num += 1
                } else if (sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                    num += 10
                }
            }
            val magnetometerCount = num / 10
            val accelerometerCount = num % 10
            if (magnetometerCount > 0 && accelerometerCount > 0) {
                mSensorManager!!.registerListener(
                    sensorEventListener,
                    mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                mSensorManager!!.registerListener(
                    sensorEventListener,
                    mSensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                // Must be cleared before the first post, or the runnable would exit on its first
                // tick.
                mStopDrawing = false
                // Starts the 20 ms tick chain that moves the dial toward mTargetDirection.
                mHandler.postDelayed(mCompassViewUpdater, 20)
            } else {
                // Reported to the view model so the layout can react to a missing compass.
                viewModel.supportCompass.value = false
            }
        }

        // Reuses the visibility logic: it starts location updates if permission is held, refreshes
        // the mock views and the VIP data.
        onHiddenChanged(false)
        // Rechecks the overlay and notification grants, which may have changed in system settings
        // while the app was away.
        backgroundSettingsDialog.updateState()
        if (!isBackgroundSettingRequired()) {
            // Closes the dialog once nothing more is needed, for example after the user granted
            // both settings and came back.
            backgroundSettingsDialog.dismiss()
        }
        // Returning to the foreground removes the floating control that onEventAction shows while
        // the app is in the background.
        floatingMockView?.let {
            it.close()
            floatingMockView = null
        }
    }

    /**
     * Keeps the latest reading from each sensor. An orientation is computed only after both kinds
     * of reading have arrived at least once.
     */
    private val sensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // 判断当前是加速度传感器还是地磁传感器
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Stores the event's array itself, not a copy.
                acceValues = event.values
            } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magnValues = event.values
            }
            if (acceValues != null && magnValues != null) {
                calculateOrientation(acceValues!!, magnValues!!)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    // 该变量记录上次更新视图的时间
    private var lastUpdateTime = 0L

    // 重新计算该组件应该旋转的角度
    private fun calculateOrientation(accelerometerReadings: FloatArray, magneticFieldReadings: FloatArray) {
        // Finds the device rotation from the gravity and geomagnetic vectors. The inclination
        // matrix is not needed, so null is passed for it.
        val rotate = FloatArray(9)
        SensorManager.getRotationMatrix(rotate, null, accelerometerReadings, magneticFieldReadings)
        val values = FloatArray(3)
        // values[0] receives the azimuth in radians, in the range from -π to π.
        SensorManager.getOrientation(rotate, values)
        values[0] = Math.toDegrees(values[0].toDouble()).toFloat()
        // Truncates toward zero, so -9.7° becomes -9 and falls in the first branch.
        val azimuth = values[0].toInt()
        // Maps the signed azimuth in degrees to one of eight compass-direction labels. For
        // example, an azimuth of 45 matches the 10 to 80 branch, and -135 matches the -170 to -100
        // branch.
        val directionName = when {
            azimuth >= -10 && azimuth < 10 -> "正北"
            azimuth >= 10 && azimuth < 80 -> "东北"
            azimuth >= 80 && azimuth < 101 -> "正东"
            azimuth >= 100 && azimuth < 170 -> "东南"
            azimuth >= 170 && azimuth < 181 || azimuth >= -180 && azimuth < -170 -> "正南"
            azimuth >= -170 && azimuth < -100 -> "西南"
            azimuth >= -100 && azimuth < -80 -> "正西"
            azimuth >= -80 && azimuth < -10 -> "西北"
            else -> ""
        }
        // Turns the signed azimuth into 0 to 360 for display. For example, -90 becomes (630) % 360
        // = 270.
        val value = normalizeDegree(values[0])
        // Throttles the text update to at most one every 500 ms, while the target angle below is
        // still updated on every event.
        if (System.currentTimeMillis() - lastUpdateTime > 500) {
            viewModel.degree.value = value.toInt().toString() + "° " + directionName
            lastUpdateTime = System.currentTimeMillis()
        }
        // The dial turns opposite to the device heading. A heading of 90 gives a target of
        // normalizeDegree(-90) = 270.
        mTargetDirection = normalizeDegree(-values[0])
    }

    /**
     * Kotlin's % keeps the sign of the dividend, so adding 720 first makes inputs down to -720
     * non-negative. For example, -30 becomes 690 % 360 = 330.
     */
    private fun normalizeDegree(degree: Float): Float {
        return (degree + 720) % 360
    }

    // 让指南针旋转的任务
    private val mCompassViewUpdater: Runnable = object : Runnable {
        // Each tick moves mDirection part of the way toward mTargetDirection, then posts itself
        // again.
        override fun run() {
            if (!mStopDrawing) {
                if (mDirection != mTargetDirection) {
                    // calculate the short routine
                    var to = mTargetDirection
                    // Picks the shorter way around the circle. With mDirection 350 and a target of
                    // 10, the difference is -340, so to becomes 370 and the dial turns +20 instead
                    // of -340.
                    if (to - mDirection > 180) {
                        to -= 360
                    } else if (to - mDirection < -180) {
                        to += 360
                    }

                    // clamp the distance to one degree
                    var distance = to - mDirection
                    if (abs(distance) > 1.0f) {
                        distance = if (distance > 0) 1.0f else -1.0f
                    }
                    // With distance clamped above, the factor is getInterpolation(0.3f), which is
                    // 0.09, so each tick covers about 9% of the remaining gap. For example, 20°
                    // left moves the dial 1.8°, and normalizeDegree keeps the result within 0 to
                    // 360.
                    mDirection = normalizeDegree(mDirection
                            + (to - mDirection) * mInterpolator.getInterpolation(
                        if (abs(distance) > 1.0f) 0.4f
                        else 0.3f
                    )
                    )
                    // Called only when the angle changed, so the view is not redrawn needlessly.
                    binding.compassView.setDirection(mDirection)
                }
                // Keeps ticking while drawing is enabled, even when the dial is already on target,
                // so new targets are picked up within 20 ms.
                mHandler.postDelayed(this, 20)
            }
        }
    }

    // 启动开发者界面
    private fun startDevelopmentActivity() {
        // Tries three ways to open developer settings in turn. Each exception falls through to the
        // next try, and a failure of the last one is ignored.
        try {
            //开发者选项界面
            startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
        } catch (e1: Exception) {
            try {
                val comp = ComponentName("com.android.settings", "com.android.settings.DevelopmentSettings")
                val intent2 = Intent()
                intent2.setComponent(comp)
                intent2.action = "android.intent.action.View"
                startActivity(intent2)
            } catch (e3: Exception) {
                try {
                    startActivity(Intent("com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS"))
                } catch (e2: Exception) {
                }
            }
        }
    }

    /**
     * The executors call these methods whenever they need settings, so they always see the current
     * view model values rather than a copy taken at start.
     */
    private val mockSettingsProvider = object : MockLocationSettingsProvider {
        override fun frequency(): Int {
            // The !! throws if frequency has no value yet.
            return viewModel.frequency.value!!
        }

        override fun location(): DoubleArray {
            // The order is latitude first, then longitude.
            return doubleArrayOf(viewModel.lat, viewModel.lng)
        }

        override fun mockJitterEnabled(): Boolean {
            // A null value counts as disabled.
            return viewModel.mockJitterEnabled.value == true
        }

        override fun mockMode(): Int {
            return viewModel.mockMode.value!!
        }
    }

    /**
     * One instance is shared by the bound service and the on-activity executor, so both report
     * into the same view model fields.
     */
    private val mockLocationCallback = object : MockLocationCallback {
        override fun onDevelopmentRequired() {
            // Shown when an executor reports that this app is not yet selected as the mock app.
            // The positive button opens developer settings.
            AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.select_mock_app_tips, AppUtils.getAppName()))
                .setPositiveButton("确定") { _, _ ->
                    startDevelopmentActivity()
                }.setNegativeButton("取消", null)
                .setCancelable(false)
                .show()
        }

        override fun onMockLocationChange(lat: Double, lng: Double) {
            // Locale.ENGLISH keeps a dot as the decimal mark on any device locale. For example,
            // 39.9042 is shown as "39.90420".
            viewModel.latitude.value = String.format(Locale.ENGLISH, "%.5f", lat)
            viewModel.longitude.value = String.format(Locale.ENGLISH, "%.5f", lng)
        }

        override fun onStatusChange(running: Boolean) {
            // The running observer in onViewCreated reacts to this, recolouring the button and
            // closing the floating view.
            viewModel.running.value = running
        }
    }

    private fun initMockLocation() {
        // The cast throws if the host is not a MainActivity.
        val activity = getActivity() as MainActivity
        // The service may not be bound yet. A worker thread polls every 100 ms for up to 2 s, and
        // if the service is still null after that, no callback or provider is attached to it.
        MyApplication.instance.executor.execute {
            val time = System.currentTimeMillis()
            while (activity.mockLocationService == null
                && System.currentTimeMillis() - time < 2000
            ) {
                Thread.sleep(100)
            }
            activity.mockLocationService?.setCallback(mockLocationCallback)
            activity.mockLocationService?.setSettingsProvider(mockSettingsProvider)
        }
        // The on-activity executor is ready at once, unlike the service polled above.
        executorOnActivity = MockLocationExecutor(requireContext())
        executorOnActivity?.setCallback(mockLocationCallback)
        executorOnActivity?.setSettingsProvider(mockSettingsProvider)
    }

    private fun isBackgroundSettingRequired(): Boolean {
        // True only when background mocking is on and the app lacks either the overlay permission
        // or notification permission.
        return viewModel.backgroundMockEnabled.value == true
                && (!Settings.canDrawOverlays(requireContext())
                    || !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
    }

    private fun runMockLocation(activity: MainActivity) {
        // Chosen on every tap, so switching background mode between taps changes which executor is
        // used.
        mockLocationExecutor = if (viewModel.backgroundMockEnabled.value == true) {
            activity.mockLocationService
        } else {
            executorOnActivity
        }
        // The location check comes before the executor check, so an unset location gets its own
        // message even while the service is still binding.
        if (viewModel.address.value.isNullOrEmpty()) {
            ToastUtils.show("请先设置模拟位置")
            return
        }
        if (mockLocationExecutor == null) {
            ToastUtils.show("准备中，请稍后重试")
        } else {
            // Background mode needs both grants. Without them, the tap only opens the settings
            // dialog.
            if (isBackgroundSettingRequired()) {
                backgroundSettingsDialog.show()
                return
            }
            // Stopping a running mock needs no permission or payment checks.
            if (viewModel.running.value!!) {
                mockLocationExecutor?.changeMockStatus()
            } else {
                // && short-circuits, so the background-location prompt appears only after coarse
                // location is granted. Either check may open a request and return false, which
                // ends this tap.
                if (hasLocationPermission() && hasBackgroundLocationPermission()) {
                    // VIP users toggle directly. When trials and ads are allowed, others choose
                    // between paying and watching an ad, or get only the ad prompt if paying is
                    // not possible. Otherwise they go to payment, then to an ad, and only when
                    // neither is possible does the mock start directly.
                    if (!AppUtils.isVip()) {
                        if (AppUtils.getAppConfig()?.showTrial == true && MKMP.getInstance().canShowAd()) {
                            if (Util.isCharge() && AppUtils.hasAvailablePayMethod(requireContext())) {
                                val msg = "要使用此功能可以通过以下方式：\n" +
                                    "1、开通会员，无使用限制，无广告。（推荐）\n" +
                                    "2、观看视频广告，每完整观看一次获得一次机会。"
                                AlertDialog.Builder(requireActivity())
                                    .setMessage(msg)
                                    .setPositiveButton("开通会员") { _, _ ->
                                        JumpUtils.goPay(requireContext())
                                    }.setNegativeButton("取消", null)
                                    .setNeutralButton("观看广告") { _, _ ->
                                        showAdAndRun()
                                    }
                                    .show()
                            } else {
                                showRewardAd()
                            }
                        } else {
                            if (Util.isCharge() && AppUtils.hasAvailablePayMethod(requireContext())) {
                                JumpUtils.goPay(requireContext())
                                return
                            } else if (MKMP.getInstance().canShowAd()) {
                                showRewardAd()
                                return
                            }
                            mockLocationExecutor?.changeMockStatus()
                        }
                    } else {
                        mockLocationExecutor?.changeMockStatus()
                    }
                }
            }
        }
    }

    private fun showRewardAd() {
        // Asks for confirmation before loading a reward ad, and cancelling leaves the mock off.
        AlertDialog.Builder(requireActivity())
            .setMessage("当前功能需要完整观看完一次视频广告才可获取一次使用机会。")
            .setPositiveButton("观看广告") { _, _ ->
                showAdAndRun()
            }.setNegativeButton("取消", null)
            .show()
    }

    private fun showAdAndRun() {
        // Frees any earlier reward ad before requesting a new one.
        rewardAd?.destroy()
        AdHelper.showReward(
            requireActivity(),
            RewardAdOption().apply {
                isVertical = true
                loadingMask = LoadingDialog(requireActivity())
                loadTimeoutMillis = 5000
                // A full reward, a video error and a load failure all toggle the mock. Only a skip
                // denies it, with a dialog.
                listener = object : RewardAdListener {
                    override fun onCreate(ad: IAd) {
                        rewardAd = ad
                    }

                    override fun onRewardArrived(ad: IAd) {
                        mockLocationExecutor?.changeMockStatus()
                        ad.destroy()
                    }

                    override fun onSkip(ad: IAd) {
                        AlertDialog.Builder(requireActivity())
                            .setMessage("未看完广告，无法使用此功能")
                            .setPositiveButton("确定", null)
                            .show()
                    }

                    override fun onVideoError(ad: IAd) {
                        mockLocationExecutor?.changeMockStatus()
                        ad.destroy()
                    }

                    override fun onLoadFail(ad: IAd?) {
                        mockLocationExecutor?.changeMockStatus()
                        ad?.destroy()
                    }
                }
            }
        )
    }

    /**
     * Only coarse location is checked, but both coarse and fine are requested. In the build where
     * Util.isCharge() is false, or once the user has refused, no request is made and only a notice
     * flag is set; the notice asks again when tapped.
     */
    private fun hasLocationPermission(): Boolean {
        // Only coarse location decides the result here.
        val permissions = arrayListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (!permissionRequester.hasPermissions(permissions)) {
            if (!Util.isCharge() || permissionRefused) {
                viewModel.showNoLocationPermission.value = true
                return false
            }
            permissionRequester.explanationDialog.setExplanation("模拟定位功能需要定位权限")
            val permsList = ArrayList<String>()
            permsList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissionRequester.checkAndRequest(permsList)
            return false
        }
        // Clears the no-permission notice once coarse location is present.
        viewModel.showNoLocationPermission.value = false
        return true
    }

    private fun hasBackgroundLocationPermission(): Boolean {
        // Background location is a separate permission only from Android 10 (Q). Below that, the
        // check always passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val needPermissions = arrayListOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            if (!permissionRequester.hasPermissions(needPermissions)) {
                permissionRequester.explanationDialog.setExplanation("模拟定位功能需要后台定位权限")
                // Asks in a dialog first and requests only on the positive button. The method
                // returns false right away, so the user must tap start again after granting.
                AlertDialog.Builder(requireActivity())
                    .setMessage("模拟定位功能需要后台定位权限")
                    .setPositiveButton("申请权限") { _, _ ->
                        permissionRequester.checkAndRequest(needPermissions)
                    }.setNegativeButton("取消", null)
                    .show()
                return false
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
        feedAd?.destroy()
        rewardAd?.destroy()
        // A null token clears every pending callback on mHandler, including the compass tick and
        // the delayed feed-ad load.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 有定位数据时的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationChange(location: MapLocation) {
        // The real location is copied in only while the user has not chosen a custom one, so a
        // chosen mock target is not overwritten.
        if (!viewModel.useCustomLocation) {
            viewModel.address.value = location.address
            viewModel.lat = location.latitude
            viewModel.lng = location.longitude
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAction(action: String) {
        // Either of these two action strings marks the app going to the background.
        if (action == "galbedex.lib.ACTION_ON_APP_BACK_TO_BACKGROUND"
            || action == "ltd.lemeng.mockmap.ACTION_ON_APP_BACKGROUND") {
            // Shows the floating control only once per background trip, only while a background
            // mock runs, and only if the service is bound.
            if (viewModel.running.value == true && floatingMockView == null
                && viewModel.backgroundMockEnabled.value == true) {
                (activity as? MainActivity)?.let {
                    it.mockLocationService?.let { service ->
                        floatingMockView = FloatingMockView(it, service)
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Also called directly from onResume with hidden = false, so the permission check here
        // asks on a resume until the user refuses once.
        if (!hidden && hasLocationPermission() && activity is MainActivity) {
            (activity as MainActivity).locationService?.startLocation()
        }
        (getActivity() as? MainActivity)?.let {
            // The assignment is made only on change, so observers of showMockViews do not fire
            // again for the same value.
            val showMockLocation = it.showMockLocation()
            if (viewModel.showMockViews.value != showMockLocation) {
                viewModel.showMockViews.value = showMockLocation
            }
            it.updateUi()
        }
        if (!hidden) {
            updateVipData()
        }
    }

    fun updateVipData() {
        viewModel.vip.value = AppUtils.isVip()
        // The expiry is formatted with the given year-month-day-hour pattern.
        binding.tvVipExpires.text = "VIP于${AppUtils.getVipExpiresText("yyyy年M月d日H:mm")}到期"
    }

    private fun postponeVipByWatchAd() {
        // The key includes the current day, so the counter starts again from zero each day.
        val key = "postponevip_${DateUtils.formatDay(System.currentTimeMillis())}"
        val mmkv = MyApplication.autoKeyMmkv
        val oldTimes = mmkv.decodeInt(key)
        // This allows at most 10 successful extensions per day.
        if (oldTimes >= 10) {
            ToastUtils.show("今日延期次数已用完，请明日再来")
            return
        }
        //延期时间间隔
        val postponeIntervalMillis = 45000L
        //上次请求时间
        val lastTime = mmkv.decodeLong("postponevip_last_time")
        // 判断与上次刷新的时间差
        if (System.currentTimeMillis() - lastTime < postponeIntervalMillis) {
            AlertDialog.Builder(requireActivity())
                .setMessage("您的操作太快了，请至少间隔1分钟再来")
                .setPositiveButton("知道了", null)
                .show()
        } else {
            AlertDialog.Builder(requireActivity())
                .setMessage("观看视频广告可随机获得0.2~5天的VIP延期时间")
                .setPositiveButton("立即观看") { _, _ ->
                    mmkv.encode("postponevip_last_time", System.currentTimeMillis(), 3600)
                    rewardAd?.destroy()
                    AdHelper.showReward(
                        requireActivity(),
                        RewardAdOption().apply {
                            isVertical = true
                            isForceShow = true
                            loadingMask = LoadingDialog(requireActivity())
                            loadTimeoutMillis = 5000
                            listener = object : RewardAdListener {
                                override fun onCreate(ad: IAd) {
                                    rewardAd = ad
                                }

                                override fun onRewardArrived(ad: IAd) {
                                    // The daily counter is raised only after a full view and
                                    // expires after 24 h.
                                    mmkv.encode(key, oldTimes + 1, 24 * 3600)
                                    // The server picks the extension and returns the new expiry,
                                    // which is then saved into the stored login data.
                                    MKMP.getInstance().api().randomPostponeVip(object : RespDataCallback<Long>() {
                                        override fun onResponse(
                                            success: Boolean,
                                            code: Int,
                                            msg: String,
                                            data: Long?
                                        ) {
                                            if (success && data != null) {
                                                // Returns silently when no login data or user info
                                                // is stored, so the new expiry is not saved.
                                                val loginResp = AppUtils.getLoginRespData() ?: return
                                                val userInfo = loginResp.userInfo ?: return
                                                // 保存原vip到期时间
                                                val oldExpires = userInfo.vipExpires ?: 0L
                                                // data is the new expiry in ms, so addedMillis is the
                                                // added time in ms. For example, 43 200 000 ms shows
                                                // as "0.5" days. With no previous expiry, oldExpires
                                                // is 0, addedMillis is huge, and only the short toast
                                                // is shown.
                                                val addedMillis = data - oldExpires
                                                userInfo.vipExpires = data
                                                AppUtils.saveLoginRespData(loginResp)
                                                updateVipData()
                                                if (addedMillis < 30 * 24 * 3600 * 1000L) {
                                                    // 延期小于30天按天数显示
                                                    val duration = DecimalFormat("0.##")
                                                        .format((addedMillis * 1.0) / (24 * 3600 * 1000))
                                                    AlertDialog.Builder(requireActivity())
                                                        .setMessage("恭喜你！获得了${duration}天延期时长，VIP到期时间已更新。")
                                                        .setPositiveButton("知道了", null)
                                                        .show()
                                                    return
                                                }
                                                ToastUtils.show("VIP到期时间已更新")
                                            } else {
                                                ToastUtils.show("延期失败：$msg")
                                            }
                                        }
                                    })
                                }

                                override fun onSkip(ad: IAd) {
                                    ToastUtils.show("未看完广告，VIP未获得延期")
                                }

                                override fun onVideoError(ad: IAd) {
                                    ToastUtils.show("广告播放失败")
                                }

                                override fun onLoadFail(ad: IAd?) {
                                    // Reinitialises the ad SDK before reporting the failure, so a
                                    // later attempt starts from fresh ad setup.
                                    MKMP.getInstance().initEasyAds()
                                    ToastUtils.show("广告拉取失败")
                                }
                            }
                        }
                    )
                }.setNegativeButton("取消", null)
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cast once and captured by the start-button listener below.
        val activity = getActivity() as MainActivity
        binding.viewModel = viewModel
        // The fragment instance can outlive its view, so this guard avoids a second registration
        // when the view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Both launchers are registered here, while the fragment is not yet started, which
        // registerForActivityResult requires.
        selectAddrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The !! throws if the result lacks the location_info extra.
                val location = result.data?.getParcelableExtra<LocationInfo>("location_info")!!
                // After the user enters a remark, the place is saved as JSON under
                // "mock_location", loaded into the view model and added to history.
                setMockRemarkDialog.show(location) {
                    MyApplication.mmkv().encode("mock_location", MyApplication.gson.toJson(it))
                    viewModel.updateLocation(it)
                    viewModel.saveHistory(it)
                }
            }
        }
        selectMockHistoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // A history pick is copied into a LocationInfo and saved as the current place, but
                // it is not added to history again.
                val mockHistory = result.data?.getParcelableExtra<MockHistory>("mock_history")!!
                val location = LocationInfo()
                location.setLatitude(mockHistory.lat)
                location.setLongitude(mockHistory.lng)
                location.setTitle(mockHistory.remark)
                location.setAddress(mockHistory.address)
                MyApplication.mmkv().encode("mock_location", MyApplication.gson.toJson(location))
                viewModel.updateLocation(location)
            }
        }
        binding.tvBackgroundSettings.setOnClickListener {
            backgroundSettingsDialog.show()
        }
        // Keeps the button colour, the floating view and the location service in step with the
        // running flag.
        viewModel.running.observe(viewLifecycleOwner) {
            binding.btnStartMock.setNormalFillColor(ContextCompat.getColor(requireContext(), if (it == true) R.color.runningColor else R.color.colorPrimary))
            binding.btnStartMock.setPressedFillColor(ContextCompat.getColor(requireContext(), if (it == true) R.color.runningColor else R.color.colorPrimary))
            binding.btnStartMock.updateBackground()
            if (it != true) {
                floatingMockView?.close()
                floatingMockView = null
            }
            Util.getLocationService()?.setMockRunning(it == true)
        }
        permissionRequester = WithExplanationPermissionRequester(requireActivity())
        // The callback receives the refused permissions. A non-empty list sets permissionRefused,
        // so later resumes stop asking, and an empty list starts location updates.
        permissionRequester.setCallback {
            if (it.isNotEmpty()) {
                permissionRefused = true
                AlertDialog.Builder(requireActivity())
                    .setMessage("权限被拒绝，可能造成功能不可用。如需授权，可在系统设置-应用管理-${AppUtils.getAppName()}-权限，授权相应权限。")
                    .setPositiveButton("知道了", null)
                    .show()
            } else {
                Util.getLocationService()?.startLocation()
            }
        }
        // Restores the last chosen place. With none saved, the current location is read after 300
        // ms instead, giving the location service time to produce it.
        val json = MyApplication.mmkv().decodeString("mock_location")
        if (json != null) {
            val location = MyApplication.gson.fromJson(json, LocationInfo::class.java)
            viewModel.updateLocation(location)
        } else if (getActivity() is MainActivity) {
            // 延迟获取
            binding.root.postDelayed({
                val location = (getActivity() as MainActivity).locationService?.myLocation
                location?.let {
                    viewModel.address.value = location.address
                    viewModel.lat = location.latitude
                    viewModel.lng = location.longitude
                }
            }, 300)
        }
        binding.btnStartMock.setOnClickListener {
            runMockLocation(activity)
        }
        binding.tvMode.setOnClickListener {
            if (viewModel.running.value == true) {
                ToastUtils.show("请先停止模拟定位")
            } else {
                // Cycles the mode 0 → 1 → 2 → 0 and persists it. Changes are blocked while a mock
                // runs.
                var value = viewModel.mockMode.value!!
                value++
                if (value > 2) {
                    value = 0
                }
                MyApplication.mmkv().encode("mock_mode", value)
                viewModel.mockMode.value = value
            }
        }
        // Persists the jitter flag on every change, including the first value observed.
        viewModel.mockJitterEnabled.observe(viewLifecycleOwner) {
            MyApplication.mmkv().encode("mock_jitter_enabled", it)
        }
        binding.tvSelectLocation.setOnClickListener {
            if (viewModel.running.value == true) {
                ToastUtils.show("请先停止模拟定位")
            } else {
                // Goes straight to search when there is no history. Otherwise it offers a choice
                // between a new place and a past one.
                viewModel.findHistories {
                    if (it.isEmpty()) {
                        selectAddrLauncher.launch(Intent(requireContext(), SearchAddrActivity::class.java))
                    } else {
                        AlertDialog.Builder(requireActivity())
                            .setItems(arrayOf("设置新地址", "选择历史地址")) { _, i ->
                                when (i) {
                                    0 -> selectAddrLauncher.launch(Intent(requireContext(), SearchAddrActivity::class.java))
                                    1 -> selectMockHistoryLauncher.launch(Intent(requireContext(), SelectMockHistoryActivity::class.java))
                                }
                            }
                            .show()
                    }
                }
            }
        }
        binding.tvReqPermission.setOnClickListener {
            permissionRequester.explanationDialog.setExplanation("应用需要定位权限才能获取当前位置信息，用于显示当前经纬度及地址")
            AlertDialog.Builder(requireActivity()).setMessage("应用需要定位权限才能获取当前位置信息，用于显示当前经纬度及地址，是否授权应用申请权限？")
                .setPositiveButton("申请权限") { _, _ ->
                    val permsList = ArrayList<String>()
                    permsList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    permsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    permissionRequester.checkAndRequest(permsList)
                }.setNegativeButton("取消", null)
                .show()
        }
        binding.layoutFrequency.setOnClickListener {
            // These are the only frequency choices. The chosen string is parsed to Int, stored in
            // the view model and persisted.
            val items = arrayOf("2", "3", "4", "5", "10", "20", "30", "40", "50", "60")
            AlertDialog.Builder(requireActivity())
                .setItems(items) { _, i ->
                    val freq = items[i].toInt()
                    viewModel.frequency.value = freq
                    MyApplication.mmkv().encode("frequency", freq)
                }
                .show()
        }
        binding.tvWatchAd.setOnClickListener {
            postponeVipByWatchAd()
        }
        AppUtils.checkAndShowReviewAlert(requireActivity(), 7, object : ReviewAlertCallback {
            override fun goPay() {
                JumpUtils.goPay(requireContext())
            }

            override fun watchAd() {
                postponeVipByWatchAd()
            }
        })
        // Runs after the permission requester and the view model are set up, so the executors'
        // callbacks find them ready.
        initMockLocation()
        // After 500 ms, a feed ad loads only when Util.isCharge() is true and the screen is taller
        // than 16:9. For example, 2400×1080 gives about 2.22, which passes.
        mHandler.postDelayed(Runnable {
            val windowHeight: Int = UiUtils.getDisplayScreenHeight()
            val windowWidth: Int = UiUtils.getDisplayScreenWidth()
            val ratio = windowHeight.toFloat() / windowWidth
            if (Util.isCharge() && ratio > 16.0f / 9) {
                loadFeedAd()
            }
        }, 500)
    }

    private fun loadFeedAd() {
        AdHelper.showFeed(
            requireActivity(), binding.adContainer, FeedAdOption().apply {
                // Uses the screen width minus 8 dp.
                width = UiUtils.getDisplayScreenWidth() - UiUtils.dp2px(8f)
                isForceShow = false
                isIgnoreLimit = false
                loadTimeoutMillis = 5000
                listener = object : SimpleAdListener() {
                    override fun onCreate(ad: IAd) {
                        feedAd = ad
                        binding.adContainer.visibility = View.VISIBLE
                    }

                    override fun onShow(ad: IAd) {
                        // Measures after 500 ms so the ad's content has been laid out.
                        binding.adContainer.postDelayed({
                            binding.adContainer.measure(0, 0)
                            val realHeight = binding.adContainer.measuredHeight
                            // 限制广告高度不超过屏幕宽度的1.2倍
                            if (realHeight > UiUtils.getDisplayScreenWidth() * 1.2) {
                                val layoutParams = binding.adContainer.layoutParams
                                layoutParams.height = (UiUtils.getDisplayScreenWidth() * 1.2).toInt()
                                binding.adContainer.layoutParams = layoutParams
                            }
                        }, 500)
                    }

                    // Closing, a load failure and a dislike all empty and hide the container and
                    // free the ad.
                    override fun onClose(ad: IAd) {
                        binding.adContainer.removeAllViews()
                        binding.adContainer.visibility = View.GONE
                        ad.destroy()
                    }

                    override fun onLoadFail(ad: IAd?) {
                        binding.adContainer.removeAllViews()
                        binding.adContainer.visibility = View.GONE
                        ad?.destroy()
                    }

                    override fun onDislike(ad: IAd, reason: String?) {
                        binding.adContainer.removeAllViews()
                        binding.adContainer.visibility = View.GONE
                        ad.destroy()
                    }
                }
            }
        )
    }

    override fun canDestroy(): Boolean {
        // A null running value counts as stopped, so the fragment can be destroyed.
        return viewModel.running.value != true
    }

    override fun getLayoutId(): Int {
        return R.layout.mock_location_fragment
    }

    override fun getViewModelClass(): Class<MockLocationViewModel> {
        return MockLocationViewModel::class.java
    }
}
