package ltd.lemeng.mockmap.utis

import android.content.Context
import android.content.pm.PackageManager
import galbedex.lib.utils.AppUtils
import ltd.lemeng.mockmap.service.AbstractLocationService

object Util {
    /**
     * Set only by getTencentMapWebApiKey; until that runs, isSupportTencentMap answers false.
     */
    private var tencentMapWebApiKey: String? = null

    /**
     * The full (charged) feature set: mock location, pay, compass. Off while the app is in a
     * market's review, as the server's app config says.
     */
    fun isCharge(): Boolean {
        // A missing app config counts as charged.
        return AppUtils.getAppConfig()?.inReview != true
    }

    /**
     * The AMap SDKs need the key that the server's app info carries.
     */
    fun isSupportAMap(): Boolean {
        return !AppUtils.getAppInfo()?.amapApiKey.isNullOrEmpty()
    }

    /**
     * The Tencent SDKs need the key declared in the manifest.
     */
    fun isSupportTencentMap(): Boolean {
        return !tencentMapWebApiKey.isNullOrEmpty()
    }

    /**
     * The location service that the main screen has bound, or null while none is bound.
     */
    fun getLocationService(): AbstractLocationService? {
        return AbstractLocationService.boundService
    }

    /**
     * Reads the Tencent key (manifest meta-data "TencentMapSDK") once and keeps it.
     */
    fun getTencentMapWebApiKey(context: Context): String? {
        if (tencentMapWebApiKey == null) {
            // A null result, from a missing entry or a failed lookup, makes the next call read the
            // manifest again.
            tencentMapWebApiKey = try {
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData?.getString("TencentMapSDK")
            } catch (e: Exception) {
                null
            }
        }
        return tencentMapWebApiKey
    }

    /**
     * The secret key that signs Tencent web-service calls, from the server's app info.
     */
    fun getTencentMapWebApiSecretKey(): String? {
        return AppUtils.getAppInfo()?.openPlatformApps?.find { it.platform == "TencentMap" }?.appKey
    }

    /**
     * The same key as getTencentMapWebApiSecretKey.
     */
    fun getTencentSearchKey(): String? {
        return getTencentMapWebApiSecretKey()
    }

    /**
     * 13812345678 -> 138****5678; a string shorter than 11 characters comes back unchanged.
     */
    fun hidePhone(phone: String): String {
        if (phone.length < 11) {
            return phone
        }
        // Characters 4 to 7 are masked; a string longer than 11 keeps everything from index 7.
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }
}
