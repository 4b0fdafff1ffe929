package galbedex.lib

import android.app.Application
import com.tencent.mmkv.MMKV
import galbedex.lib.entity.AppConfig
import galbedex.lib.entity.AppInfo
import galbedex.lib.iter.InitDataProvider
import galbedex.lib.net.MockMapApi
import galbedex.lib.net.impl.MockMapApiImpl
import galbedex.lib.ui.MyActivityLifecycleCallback
import org.freesdk.easyads.EasyAds


/**
 * The maker's base library: app info and config from the server, login state, the server API.
 */
class MKMP private constructor() {
    /**
     * Logs each request and answer.
     */
    var logEnabled = false

    /**
     * Failure messages then carry the error's own text.
     */
    var debugMode = false
    val theme = Theme()
    val locationOption = LocationOption()

    /**
     * Set by initialize. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var application: Application
        private set
    internal var appKey = ""
        private set
    internal var provider: InitDataProvider? = null
        private set

    @Volatile
    internal var appInfo: AppInfo? = null

    @Volatile
    internal var appConfig: AppConfig? = null
    private var api: MockMapApiImpl? = null

    /**
     * Loads the app info and config from the server, then calls provider.onInitComplete on the
     * main thread, also when the server can't be reached.
     */
    fun initialize(application: Application, appKey: String, provider: InitDataProvider) {
        this.application = application
        this.appKey = appKey
        this.provider = provider
        // Each call to initialize registers another lifecycle callback.
        application.registerActivityLifecycleCallbacks(MyActivityLifecycleCallback(this))
        val mmkv = provider.mmkv()
        // Written only when no positive timestamp is saved, so the first run's time is kept across
        // launches.
        if (mmkv.decodeLong(KEY_FIRST_RUN, 0L) <= 0L) {
            mmkv.encode(KEY_FIRST_RUN, System.currentTimeMillis())
        }
        apiImpl().loadInitData(provider.getAppInfoFiltering()) { result ->
            if (isPolicyAgreed()) {
                initEasyAds()
            }
            provider.onInitComplete(result)
        }
    }

    /**
     * Records that the user agreed to the privacy policy; with upload, the server is told too.
     */
    fun submitPolicyAgreed(upload: Boolean) {
        getMMKV().encode(KEY_POLICY_AGREED, true)
        initEasyAds()
        if (upload) {
            apiImpl().submitPolicyAgreed()
        }
    }

    /**
     * false until a provider is set, because mmkv comes from it.
     */
    fun isPolicyAgreed(): Boolean = provider?.mmkv()?.decodeBool(KEY_POLICY_AGREED, false) == true

    /**
     * When the app first ran (ms), saved at the first initialize; 0 before.
     */
    fun appFirstRunTimestamp(): Long = provider?.mmkv()?.decodeLong(KEY_FIRST_RUN, 0L) ?: 0L

    /**
     * Ads are shown once the policy is agreed and the config is loaded, except while the app is
     * in market review.
     */
    fun canShowAd(): Boolean {
        val config = appConfig ?: return false
        // A null inReview counts as not in review.
        return isPolicyAgreed() && config.inReview != true
    }

    /**
     * Hands the app's ad config to the ad SDK, when the config allows it (VIP or ads allowed).
     */
    fun initEasyAds() {
        // With no provider or no ad config, nothing is initialized.
        val config = provider?.adConfig() ?: return
        if (config.canInit()) {
            EasyAds.init(application, config)
        }
    }

    /**
     * Throws NullPointerException before initialize has set the provider.
     */
    fun getMMKV(): MMKV = provider!!.mmkv()

    fun api(): MockMapApi = apiImpl()

    /**
     * Synchronized so that concurrent first calls create only one MockMapApiImpl.
     */
    @Synchronized
    internal fun apiImpl(): MockMapApiImpl {
        if (api == null) {
            api = MockMapApiImpl(this)
        }
        return api!!
    }

    class Theme {
        var isLightMode = false
    }

    class LocationOption {
        private var onceLocation = false

        /**
         * True: the library's location requests take one fix and stop.
         */
        fun setOnceLocation(once: Boolean) {
            onceLocation = once
        }

        fun isOnceLocation() = onceLocation
    }

    companion object {
        private const val KEY_FIRST_RUN = "mkmp_app_first_run_timestamp"
        private const val KEY_POLICY_AGREED = "mkmp_policy_agreed"
        /**
         * Created eagerly with the class. All its state is set later by initialize.
         */
        private val sInstance = MKMP()

        @JvmStatic
        fun getInstance(): MKMP = sInstance
    }
}
