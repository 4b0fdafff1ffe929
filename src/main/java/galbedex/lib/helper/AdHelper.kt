/*
 * Each show method passes one gate before EasyAds sees the request, and a request the gate turns
 * back never reaches EasyAds. showSplash applies the gate without the isForceShow escape, because
 * it takes a bare listener rather than an option, so no splash can be forced. showReward does
 * inline what fail does.
 */
package galbedex.lib.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import galbedex.lib.MKMP
import galbedex.lib.utils.AppUtils
import org.freesdk.easyads.EasyAds
import org.freesdk.easyads.SimpleAdListener
import org.freesdk.easyads.option.AdOption
import org.freesdk.easyads.option.FeedAdOption
import org.freesdk.easyads.option.FullVideoAdOption
import org.freesdk.easyads.option.InterstitialAdOption
import org.freesdk.easyads.option.RewardAdOption

/**
 * Hands ad requests to EasyAds. A VIP sees no ads, nor does anyone while MKMP.canShowAd() is
 * false: then a request that is not forced (isForceShow) is answered with onLoadFail, so the
 * caller goes on as after a failed load.
 */
object AdHelper {
    /**
     * Bound to the main Looper, so onLoadFail runs on the main thread in a later message, never
     * inside the show call itself, whichever thread made the call.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun blocked(option: AdOption<*>): Boolean {
        // A forced option always passes. Otherwise VIP status blocks the request, and so does
        // canShowAd() returning false. For example, isForceShow false, not VIP and canShowAd true
        // give false, and the ad is shown.
        return !option.isForceShow && (AppUtils.isVip() || !MKMP.getInstance().canShowAd())
    }

    private fun fail(listener: SimpleAdListener?) {
        // With a null listener a blocked request ends silently, and the caller gets no signal at
        // all.
        if (listener != null) {
            handler.post { listener.onLoadFail(null) }
        }
    }

    fun showFullVideo(activity: Activity, option: FullVideoAdOption) {
        if (blocked(option)) {
            fail(option.listener)
        } else {
            EasyAds.showFullVideo(activity, option)
        }
    }

    fun showInterstitial(activity: Activity, option: InterstitialAdOption) {
        if (blocked(option)) {
            fail(option.listener)
        } else {
            EasyAds.showInterstitial(activity, option)
        }
    }

    fun showReward(activity: Activity, option: RewardAdOption) {
        if (blocked(option)) {
            val listener = option.listener
            if (listener != null) {
                handler.post { listener.onLoadFail(null) }
            }
        } else {
            EasyAds.showReward(activity, option)
        }
    }

    fun showSplash(activity: Activity, container: ViewGroup, listener: SimpleAdListener) {
        if (AppUtils.isVip() || !MKMP.getInstance().canShowAd()) {
            fail(listener)
        } else {
            EasyAds.showSplash(activity, container, listener)
        }
    }

    fun showFeed(activity: Activity, container: ViewGroup, option: FeedAdOption) {
        if (blocked(option)) {
            fail(option.listener)
        } else {
            EasyAds.showFeed(activity, container, option)
        }
    }
}
