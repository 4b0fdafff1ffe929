/*
 * Sets up process-wide state when the app starts: it keeps the instance, initializes MMKV,
 * configures MKMP with a data provider, and holds back SDK setup that needs privacy consent until
 * the user agrees. onCreate must run before anything reads instance, mmkv() or MKMP. The saved
 * "policy_shown" flag decides whether onPolicyAgree runs at startup or is called later. The ad
 * config handed to MKMP reads agreePolicy and wxOpenId live, so its answers follow that shared
 * state.
 */
package ltd.lemeng.mockmap

import cn.wandersnail.commons.base.ActivityStack
import cn.wandersnail.commons.util.Logger
import android.app.Application
import android.os.Build

import cn.wandersnail.commons.util.SystemUtils

import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.github.authpay.AuthPay
import com.github.user.login.LoginUtil
import com.google.gson.Gson
import com.mob.MobCustomController
import com.mob.MobSDK
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.mmkv.MMKV
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import ltd.lemeng.mockmap.utis.Util

import galbedex.lib.MKMP
import galbedex.lib.entity.InitResult
import galbedex.lib.iter.InitDataProvider
import galbedex.lib.utils.AppUtils
import galbedex.lib.utils.SysInfoUtil

import org.freesdk.easyads.CustomAdConfig
import org.freesdk.easyads.bean.GeoInfo

class MyApplication : Application() {

    companion object {
        private var inst: MyApplication? = null

        private var autoKeyMmkvField: MMKV? = null

        /**
         * Throws a NullPointerException through !! if read before onCreate has set inst.
         */
        val instance: MyApplication get() = inst!!

        val gson: Gson = Gson()

        /**
         * Valid only after MMKV.initialize in onCreate; multi-process mode lets other processes
         * share the same default store.
         */
        fun mmkv(): MMKV {
            return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        }

        /**
         * Opens the store on first access and reuses it afterwards; enableAutoKeyExpire(0)
         * switches on per-key expiry with a default duration of 0.
         */
        val autoKeyMmkv: MMKV
            get() {
                if (autoKeyMmkvField == null) {
                    autoKeyMmkvField = MMKV.mmkvWithID("auto_key_expire", MMKV.MULTI_PROCESS_MODE)
                    autoKeyMmkvField!!.enableAutoKeyExpire(0)
                }
                return autoKeyMmkvField!!
            }
    }

    /**
     * A cached pool creates threads on demand and reuses idle ones.
     */
    val executor: ExecutorService = Executors.newCachedThreadPool()
    var agreePolicy = false
    // 微信OpenID
    var wxOpenId: String? = null

    // 是否已显示过进入时的开屏广告
    var enterSplashAdShown = false

    /**
     * Stays null until MKMP delivers a result through onInitComplete.
     */
    var mkmpInitResult: InitResult? = null

    override fun onCreate() {
        super.onCreate()
        inst = this
        // Tracks activities from the start, so finishActivity also reaches the splash and login screens.
        ActivityStack.getInstance().init(this)
        MMKV.initialize(this)
        MKMP.getInstance().apply {
            // Logging is on in debuggable runs, or when the stored "log_enabled" flag is true.
            logEnabled = SystemUtils.isRunInDebug(this@MyApplication) || mmkv().decodeBool("log_enabled")
            debugMode = isDebugMode()
            initialize(this@MyApplication, "YOUR_MKMP_APP_KEY", object : InitDataProvider {
                override fun mmkv(): MMKV = MyApplication.mmkv()
                override fun buildConfigClass() = BuildConfig::class.java
                override fun adConfig() = getAdConfig()
                override fun getAppInfoFiltering(): Set<String> {
                    return setOf(
                        "appUniversalInfo", "appUpdateVersion", "verOnMarket",
                        "openPlatformApps", "customSplashAd", "ipGeoInfo", "adData", "amapApiKey"
                    )
                }

                override fun supportPayMethods(): List<Int> {
                    return AuthPay.SUPPORTED_PAY_METHODS.toList()
                }

                override fun onInitComplete(result: InitResult) {
                    mkmpInitResult = result
                    Logger.d("MKMP-API", "初始化结果: $result")
                }

            })
            theme.isLightMode = true
        }
        // onPolicyAgree saves this flag, so later launches run the consent-gated setup right away.
        agreePolicy = mmkv().decodeBool("policy_shown")
        if (agreePolicy) {
            onPolicyAgree()
        }
    }

    private fun initBugly(isDebug: Boolean) {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", isDebug)
        // Only a non-null, non-empty id is applied, to both the crash report and the location
        // manager.
        SysInfoUtil.getDevUniqueId(this@MyApplication) {
            if (it != null && it.isNotEmpty()) {
                CrashReport.setDeviceId(this@MyApplication, it)
                TencentLocationManager.getInstance(this).setDeviceID(this, it)
            }
        }
        CrashReport.setDeviceModel(this, Build.MODEL)
        CrashReport.setIsDevelopmentDevice(this, isDebug)
    }

    /**
     * 同意隐私协议
     */
    fun onPolicyAgree() {
        // The flag is set before the SDK calls because the ad config's canUseAndroidId,
        // canReadMacAddress and canReadAppList read agreePolicy at the time they are called.
        agreePolicy = true
        mmkv().encode("policy_shown", true)
        MKMP.getInstance().apply {
            submitPolicyAgreed(false)
            // Grants consent to MobSDK but reports app-list and location data as disabled.
            MobSDK.submitPolicyGrantResult(object : MobCustomController() {
                override fun isAppListDataEnable(): Boolean {
                    return false
                }

                override fun isLocationDataEnable(): Boolean {
                    return false
                }
            }, true)
            MapsInitializer.updatePrivacyShow(this@MyApplication, true, true)
            MapsInitializer.updatePrivacyAgree(this@MyApplication, true)
            ServiceSettings.updatePrivacyShow(this@MyApplication, true, true)
            ServiceSettings.updatePrivacyAgree(this@MyApplication, true)
            TencentMapInitializer.setAgreePrivacy(true)
            TencentLocationManager.setUserAgreePrivacy(true)
            Util.getTencentMapWebApiKey(this@MyApplication)
            initBugly(isDebugMode())
            // 只获取一次定位信息
            locationOption.setOnceLocation(true)
        }
    }

    private fun getAdConfig(): CustomAdConfig {
        val appFirstRunTimestamp = MKMP.getInstance().appFirstRunTimestamp()
        // The value is computed once for each config built. Example: a first run 3 hours ago gives
        // 10,800,000 ms, which exceeds 7,200,000, so the result is true; a timestamp of 0 or less
        // always gives false.
        val isLongTermUser = appFirstRunTimestamp > 0
                && System.currentTimeMillis() - appFirstRunTimestamp > 2 * 3600_000

        return object : CustomAdConfig {
            override fun canInit() = AppUtils.isVip() || MKMP.getInstance().canShowAd()
            override fun canReadLocation() = isLongTermUser
            override fun canUseAndroidId() = agreePolicy
            override fun canReadMacAddress() = agreePolicy
            override fun canReadPhoneState() = isLongTermUser
            override fun canReadAppList() = agreePolicy
            override fun isPersonalAdsEnabled(): Boolean {
                // Long-term users always get personal ads; other users follow the stored flag,
                // which defaults to true.
                return isLongTermUser || mmkv().decodeBool("personal_ads_enabled", true)
            }

            override fun getWxAppId(): String? {
                // Prefers the WeiXin appKey from the app info's open-platform list and falls back
                // to wxAppId in the app config.
                return AppUtils.getAppInfo()?.openPlatformApps?.find { it.platform == "WeiXin" }?.appKey
                    ?: AppUtils.getAppConfig()?.wxAppId
            }

            override fun getWxOpenId(): String? {
                return wxOpenId
            }

            override fun isWxInstalled(): Boolean {
                return AppUtils.isWXInstalled(this@MyApplication)
            }

            override fun getLocation(): GeoInfo? {
                // The return inside apply exits getLocation itself. The time is converted from ms
                // to whole seconds, so 5,999 ms becomes 5.
                Util.getLocationService()?.myLocation?.apply {
                    return GeoInfo(latitude, longitude, (time / 1000).toInt())
                }
                return null
            }

            override fun opensdkVer(): String {
                return "6.8.30"
            }

            /**
             * Any failure, including an asset that does not exist, is logged and ends in null.
             */
            override fun getGroMoreLocalConfig(appId: String, sdkVersion: String): String? {
                try {
                    // 读取assets中与appId对应的GroMore本地配置
                    return assets.open("gromore_config_${appId}.json")
                        .use { String(it.readBytes(), Charset.defaultCharset()) }
                } catch (e: Throwable) {
                    Logger.w("MyApplication", "缺少相应版本的GroMore本地配置")
                }
                return null
            }
        }
    }

    fun initMobSdk() {
        // LoginUtil supplies the key and secret, and the callback passes them to MobSDK.init.
        LoginUtil.initMobSdk { appKey, appSecret ->
            MobSDK.init(this, appKey, appSecret)
        }
    }

    /**
     * True in a debuggable run, or when the stored "development_mode_enabled" flag is set.
     */
    fun isDebugMode() = SystemUtils.isRunInDebug(this) || mmkv().decodeBool("development_mode_enabled")
}
