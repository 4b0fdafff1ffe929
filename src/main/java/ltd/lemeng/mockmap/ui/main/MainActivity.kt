/*
 * Hosts the app's four tab fragments and switches between them whenever the view model's checked
 * index changes. It also binds to a map location service and to MockLocationService and exposes
 * both through public properties. For non-VIP users, ads run in two steps: loadAd, triggered by an
 * EventBus action, picks a splash, custom splash or full-video ad using ten-minute cooldowns kept
 * in MyApplication.mmkv(), and showAd, called from the next onResume, displays whatever was
 * picked. The canBack flag is cleared while an ad is opening and restored by ad callbacks or
 * delayed posts; it decides whether back may finish the activity.
 */
package ltd.lemeng.mockmap.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import cn.wandersnail.commons.util.UiUtils
import java.util.Random
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.MainActivityBinding
import ltd.lemeng.mockmap.service.AMapLocationService
import ltd.lemeng.mockmap.service.AbstractLocationService
import ltd.lemeng.mockmap.service.TencentMapService
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.ui.mine.MineFragment
import ltd.lemeng.mockmap.ui.mocklocation.MockLocationFragment
import ltd.lemeng.mockmap.ui.mocklocation.MockLocationService
import ltd.lemeng.mockmap.ui.mockmap.MockMapFragment
import ltd.lemeng.mockmap.ui.msg.MsgFragment
import ltd.lemeng.mockmap.utis.JumpUtils
import ltd.lemeng.mockmap.utis.Util
import galbedex.lib.MKMP
import galbedex.lib.helper.AdHelper
import galbedex.lib.net.impl.MockMapApiImpl
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.ui.BaseSimpleBindingFragment
import galbedex.lib.ui.permission.WithExplanationPermissionRequester
import galbedex.lib.utils.AppUtils
import org.freesdk.easyads.SimpleAdListener
import org.freesdk.easyads.base.IAd
import org.freesdk.easyads.option.FullVideoAdOption
import org.freesdk.easyads.option.InterstitialAdOption
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The activity is its own ServiceConnection for every bind, so onServiceConnected and
 * onServiceDisconnected tell the services apart by binder type or by class name.
 */
class MainActivity : BaseBindingActivity<MainViewModel, MainActivityBinding>(),
    ServiceConnection {
    /**
     * Assigned from the binder in onServiceConnected and cleared when that service disconnects;
     * onResume and onDestroy use it only through safe calls.
     */
    var locationService: AbstractLocationService? = null
    /**
     * Other code can read this but only this class can set it; it stays null until the
     * MockLocationService binder arrives.
     */
    var mockLocationService: MockLocationService? = null
        private set
    /**
     * Set by the listener's onCreate and cleared on close or load failure; loadAd returns at once
     * while this ad is ready.
     */
    private var fullVideoAd: IAd? = null
    private var interstitialAd: IAd? = null
    private lateinit var permissionRequester: WithExplanationPermissionRequester
    /**
     * These three flags are set by loadAd and consumed by showAd, and showAd checks the two splash
     * flags before the full-video flag.
     */
    private var waitingShowSplashAd = false
    private var waitingShowCustomSplashAd = false
    private var waitingShowFullVideoAd = false
    /**
     * Back is ignored while this is false; it is cleared while an ad is opening and restored by ad
     * callbacks or by delayed posts of one or three seconds.
     */
    private var canBack = true
    /**
     * Stops a second full-video load from starting while one is in flight; it is cleared by
     * onRenderSuccess or onLoadFail.
     */
    private var loadingFullVideoAd = false

    /**
     * get whether location permission is granted
     *
     * @return true or false
     */
    private val hasLocation: Boolean
        get() = permissionRequester.hasPermissions(
            MutableList<String>(1) { "android.permission.ACCESS_COARSE_LOCATION" }
        )

    /**
     * Removes any fragments already held under the four tags before adding new ones, so fragments
     * restored by the fragment manager do not pile up in the same container.
     */
    private fun initTabFragment() {
        val ft = supportFragmentManager.beginTransaction()
        val tags = arrayOf<String>("MockLocation", "MockMap", "Msg", "Mine")
        for (tag in tags) {
            removeByTag(ft, tag)
        }

        val mineFragment: MineFragment = MineFragment()
        val mockLocationFragment: MockLocationFragment = MockLocationFragment()
        val mockMapFragment: MockMapFragment = MockMapFragment()
        val msgFragment: MsgFragment = MsgFragment()

        ft.add(R.id.container, mineFragment, "Mine")
        ft.add(R.id.container, mockLocationFragment, "MockLocation")
        ft.add(R.id.container, msgFragment, "Msg")
        ft.add(R.id.container, mockMapFragment, "MockMap")

        ft.commit()

        // showFrag indexes this array rather than using the add order, so index 0 is MockLocation,
        // 1 MockMap, 2 Msg and 3 Mine.
        frags = arrayOf(mockLocationFragment, mockMapFragment, msgFragment, mineFragment)
    }

    private fun loadAd() {
        val fullVideoAd = fullVideoAd
        if ((fullVideoAd != null) && fullVideoAd.isReady) {
            return
        }

        // The splash ad needs both a true coin flip and more than 600000 ms since the last splash
        // stamp. For example, a splash shown 5 minutes ago gives 300000 ms, which is below the
        // limit, so the full-video branch runs.
        val shouldShowSplashAd = Random().nextBoolean()
        val splashAdShowingMillis = MyApplication.mmkv().decodeLong("main_splash_ad_showing_millis")

        if (((System.currentTimeMillis() - splashAdShowingMillis) > (600000L))
            && shouldShowSplashAd
        ) {
            waitingShowSplashAd = true
            waitingShowCustomSplashAd = false
            waitingShowFullVideoAd = false
        } else {
            // This stamp is written by the listener's onShow, so the ten-minute full-video
            // cooldown counts from the last time the ad was actually displayed.
            val fullVideoAdShowingMillis = MyApplication.mmkv().decodeLong("main_inst_ad_showing_millis")

            if ((((System.currentTimeMillis() - fullVideoAdShowingMillis) > 600000L))
                && !loadingFullVideoAd
            ) {
                waitingShowCustomSplashAd = false
                waitingShowSplashAd = false

                loadingFullVideoAd = true
                waitingShowFullVideoAd = true
                // Any earlier ad object is destroyed before the new load replaces it.
                this.fullVideoAd?.destroy()
                this.fullVideoAd = null
                val option = FullVideoAdOption()
                option.setVertical(true)
                option.setLoadingMask(LoadingDialog(this))
                // Display is left to showAd, which calls show() on the ad stored by onCreate.
                option.setLoadOnly(true)
                option.setListener(object : SimpleAdListener() {
                    override fun onClose(ad: IAd) {
                        ad.destroy()
                        loadDialog.dismiss()
                        canBack = true
                        this@MainActivity.fullVideoAd = null
                    }

                    override fun onCreate(ad: IAd) {
                        this@MainActivity.fullVideoAd = ad
                    }

                    // Resetting both flags lets a later loadAd try again instead of waiting for an
                    // ad that will never arrive.
                    override fun onLoadFail(ad: IAd?) {
                        ad?.destroy()
                        canBack = true
                        this@MainActivity.fullVideoAd = null
                        waitingShowFullVideoAd = false
                        loadingFullVideoAd = false
                    }

                    override fun onRenderFail(ad: IAd) {
                        loadDialog.dismiss()
                    }

                    // The ad object stays in fullVideoAd so that showAd can still show it.
                    override fun onRenderSuccess(ad: IAd) {
                        loadingFullVideoAd = false
                    }

                    override fun onShow(ad: IAd) {
                        canBack = true
                        loadDialog.dismiss()
                        MyApplication.mmkv()
                            .encode("main_inst_ad_showing_millis", System.currentTimeMillis())
                    }
                })
                AdHelper.showFullVideo(this, option)
            } else {
                // Reached when the full-video ad is still cooling down or already loading, so the
                // custom splash is shown instead.
                waitingShowCustomSplashAd = true
            }
        }
    }

    private fun removeByTag(ft: FragmentTransaction, tag: String) {
        val frag = supportFragmentManager.findFragmentByTag(tag)
        if (frag != null) {
            ft.remove(frag)
        }
    }

    /**
     * Runs on every non-VIP onResume; it does nothing unless loadAd set one of the waiting flags.
     */
    private fun showAd() {
        if (waitingShowSplashAd || waitingShowCustomSplashAd) {
            // The custom flag is passed through, so false opens the regular splash.
            JumpUtils.goSplashAd(this, waitingShowCustomSplashAd)
            canBack = false
            binding.container.postDelayed({ canBack = true }, 1000L)
            waitingShowSplashAd = false
            waitingShowCustomSplashAd = false
        } else {
            val fullVideoAd = fullVideoAd

            if (waitingShowFullVideoAd && (fullVideoAd != null)) {
                waitingShowFullVideoAd = false
                canBack = false
                loadDialog.show()

                // If the ad is not ready, a worker thread checks it every 50 ms for up to 3000 ms.
                // For example, an ad that becomes ready after 1.2 s is shown at about that time;
                // one that never becomes ready is not shown.
                if (fullVideoAd.isReady) {
                    fullVideoAd.show()
                } else {
                    // wait up to 3 seconds in the background for the ad to become ready
                    MyApplication.instance.executor.execute(Runnable {
                        val startMillis = System.currentTimeMillis()
                        while (((System.currentTimeMillis() - startMillis) < (3000L)) && !fullVideoAd.isReady) {
                            //noinspection BusyWait
                            Thread.sleep(50L)
                        }

                        // show() is posted back to the UI thread because the polling runs on the
                        // executor.
                        runOnUiThread {
                            if (fullVideoAd.isReady) {
                                fullVideoAd.show()
                            }
                        }
                    })
                }

                // Whether or not the ad appeared, this restores back and closes the loading dialog
                // three seconds later.
                binding.container.postDelayed({
                    canBack = true
                    loadDialog.dismiss()
                }, 3000L)
            }
        }
    }

    /**
     * Created lazily and shared by showAd and the full-video listener, so any of them can dismiss
     * the dialog another one showed.
     */
    private val loadDialog by lazy {
        LoadingDialog(this@MainActivity)
    }

    /**
     * Shows the fragment at index and hides the rest. For example, index 2 shows msgFragment only,
     * while an index outside 0..3 hides all four.
     */
    private fun showFrag(index: Int) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        if (frags != null) {
            var i = 0
            for (fragment in frags!!) {
                if (fragment != null) {
                    if (i == index) ft.show(fragment) else ft.hide(fragment)
                }
                i++
            }
        }
        // commitAllowingStateLoss lets the LiveData observer switch tabs even after the state has
        // been saved, where commit would throw.
        ft.commitAllowingStateLoss()
    }

    private var frags: Array<BaseSimpleBindingFragment<*>?>? = null

    /**
     * Skipped when MyApplication has already recorded a splash shown on entry.
     */
    private fun showInterstitialAd() {
        if (MyApplication.instance.enterSplashAdShown) {
            return
        }

        canBack = false

        interstitialAd?.destroy()
        // Restores back after three seconds even if no listener callback arrives.
        binding.container.postDelayed({ canBack = true }, 3000L)

        val option = InterstitialAdOption()
        option.setVertical(true)
        option.setListener(object : SimpleAdListener() {
            override fun onClose(ad: IAd) {
                canBack = true
            }

            override fun onCreate(ad: IAd) {
                interstitialAd = ad
            }

            override fun onLoadFail(ad: IAd?) {
                canBack = true
            }

            override fun onShow(ad: IAd) {
                canBack = true
            }
        })
        AdHelper.showInterstitial(this, option)
    }

    override fun getLayoutId(): Int = R.layout.main_activity

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * If any fragment reports that it cannot be destroyed, UiUtils.showDesktop runs instead and
     * the activity is not finished.
     */
    override fun onBackPressed() {
        if (frags != null) {
            for (fragment in frags!!) {
                if (fragment != null) {
                    if (!fragment.canDestroy()) {
                        UiUtils.showDesktop(this)
                        return
                    }
                }
            }
        }

        if (canBack) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(viewModel)

        // At most one map location service is bound, and AMap support is checked first.
        if (Util.isSupportAMap()) {
            val intent = Intent(this, AMapLocationService::class.java)
            bindService(intent, this, BIND_AUTO_CREATE)
        } else if (Util.isSupportTencentMap()) {
            val intent = Intent(this, TencentMapService::class.java)
            bindService(intent, this, BIND_AUTO_CREATE)
        }

        bindService(Intent(this, MockLocationService::class.java), this, BIND_AUTO_CREATE)

        // The check keeps a repeat onCreate on the same instance from registering twice, which
        // EventBus does not allow.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // This must be set here, before onResume reads hasLocation, because the lateinit property
        // would otherwise throw.
        permissionRequester = WithExplanationPermissionRequester(this)

        // The fragments and frags must exist before observing checkedIndex, because LiveData
        // delivers its current value to the new observer.
        initTabFragment()

        viewModel.checkedIndex.observe(this) { showFrag(it) }
        viewModel.unreadNotifications.observe(this) { notifications ->
            if ((notifications != null) && !notifications.isEmpty()) {
                for (notification in notifications) {
                    // Builds one non-cancelable dialog per notification; the positive button marks
                    // it read by id, and the negative button only closes it.
                    val builder = AlertDialog.Builder(this)
                        .setTitle(notification.title)
                        .setMessage(notification.content)
                        .setCancelable(false)
                        .setPositiveButton("已读") { _, _ ->
                            viewModel.markNotificationRead(notification.id!!)
                        }
                        .setNegativeButton("关闭", null)

                    // The extras are parsed as JSON; a neutral button is added only when detailUrl
                    // is non-blank, and its label falls back to a default text.
                    val extras = notification.extras
                    if (!extras.isNullOrBlank()) {
                        val extrasJson = JSONObject(extras)
                        val detailUrl = extrasJson.optString("detailUrl")

                        if (!detailUrl.isNullOrBlank()) {
                            var detailBtnText = extrasJson.optString("detailBtnText")
                            if (detailBtnText.isNullOrBlank()) {
                                detailBtnText = "查看详情"
                            }

                            builder.setNeutralButton(detailBtnText) { _, _ ->
                                if (extrasJson.optBoolean("openDetailUrlOutside")) {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(detailUrl))
                                    startActivity(intent)
                                } else {
                                    JumpUtils.goWebView(this, detailUrl, "")
                                }
                            }
                        }
                    }

                    builder.show()
                }
            }
        }

        showInterstitialAd()
    }

    override fun onDestroy() {
        // Continuous location is turned off and stopped before the binds are released below.
        EventBus.getDefault().unregister(this)
        interstitialAd?.destroy()
        fullVideoAd?.destroy()
        locationService?.let{
            it.enableContinuousLocation = false
            it.stopLocation()
        }
        // A configuration change keeps the binds, so a running mock service reaches the new
        // activity; otherwise both services bound in onCreate are released.
        if (!isChangingConfigurations) unbindService(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        when (action) {
            "galbedex.lib.ACTION_ON_FORCED_TO_GO_OFFLINE",
            MockMapApiImpl.ACTION_ON_RELOGIN_REQUIRED -> {
                // The 350 ms delay and the isFinishing/isDestroyed check avoid opening login from
                // an activity that is already going away.
                binding.container.postDelayed({
                    if (!isFinishing && !isDestroyed) {
                        JumpUtils.goLogin(this, true)
                        finish()
                    }
                }, 350L)
            }

            "ltd.lemeng.mockmap.ACTION_ON_FINISH_MAIN_ACTIVITY" -> {
                finish()
            }

            "ltd.lemeng.mockmap.ACTION_ON_AVAILABLE_CONFIG_GOT" -> {
                updateUi()
            }

            "ltd.lemeng.mockmap.ACTION_ON_PAY_PAGE_OPENED" -> {
                // Only prepares the ad; it is displayed by showAd on the next onResume.
                loadAd()
            }

            "galbedex.lib.ACTION_ON_SHOW_SPLASH_AD" -> {
                JumpUtils.goSplashAd(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // VIP users skip ads entirely, so the waiting flags are never consumed for them.
        if (!AppUtils.isVip()) {
            showAd()
        }

        // Restarts location only when coarse permission is granted and the bound service has no
        // fix yet; without a bound service the safe calls do nothing.
        if (hasLocation) {
            if (locationService?.myLocation == null) {
                locationService?.startLocation()
            }
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A location binder gets init followed by startLocation; any other binder is cast to the
        // mock binder, and the cast yields null for an unexpected type.
        if (service is AbstractLocationService.MyBinder) {
            locationService = service.getService()
            locationService?.init()
            locationService?.startLocation()
        } else {
            mockLocationService = (service as? MockLocationService.MyBinder)?.service
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Any disconnect other than MockLocationService's is treated as the location service's.
        if (name?.className == MockLocationService::class.java.name) {
            mockLocationService = null
        } else {
            locationService = null
        }
    }

    override fun onStart() {
        super.onStart()

        // The token is checked on every start; if it is invalid, login opens after 400 ms,
        // provided the activity is still alive.
        MKMP.getInstance().api()
            .checkTokenExpires(true) { isValid: Boolean ->
                if (!isValid) {
                    binding.container.postDelayed({
                        if (!isFinishing && !isDestroyed) {
                            JumpUtils.goLogin(this, true)
                            finish()
                        }
                    }, 400L)
                }
            }
    }

    fun showMockLocation(): Boolean {
        return Util.isCharge()
    }

    /**
     * Writes the LiveData only when the value changes, because setting the same value would still
     * notify observers.
     */
    fun updateUi() {
        val showMockLocation = showMockLocation()
        val showMockLocationLiveData = viewModel.showMockLocation
        if (showMockLocationLiveData.value != showMockLocation) {
            showMockLocationLiveData.value = showMockLocation
        }
    }
}
