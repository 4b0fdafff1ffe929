package galbedex.lib.iter

import com.tencent.mmkv.MMKV
import galbedex.lib.entity.InitResult
import org.freesdk.easyads.CustomAdConfig

/**
 * What the app gives MKMP.initialize.
 */
interface InitDataProvider {
    fun mmkv(): MMKV

    /**
     * The app's BuildConfig, read for APPLICATION_ID, VERSION_CODE and VERSION_NAME.
     */
    fun buildConfigClass(): Class<*>

    /**
     * Ad configuration for the org.freesdk.easyads library, through which AdHelper shows ads.
     */
    fun adConfig(): CustomAdConfig

    /**
     * Parts of the app info to load besides the basic ones, e.g. "openPlatformApps", "verOnMarket".
     */
    fun getAppInfoFiltering(): Set<String>

    fun supportPayMethods(): List<Int>

    /**
     * Called once on the main thread when initialisation ends, also when it failed.
     */
    fun onInitComplete(result: InitResult)
}
