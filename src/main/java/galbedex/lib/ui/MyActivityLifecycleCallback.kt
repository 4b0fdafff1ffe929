/*
 * Watches activity resumes and stops to tell when the whole app moves between foreground and
 * background, and posts string events on EventBus for each change. wasInForeground and
 * leftForegroundTime are shared by both callbacks: a stop that finds the app in the background
 * clears the flag and stamps the time, and the next resume uses both to decide which events to
 * post.
 */
package galbedex.lib.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle

import cn.wandersnail.commons.base.ActivityStack

import galbedex.lib.MKMP

import org.greenrobot.eventbus.EventBus

class MyActivityLifecycleCallback(private val mkmp: MKMP) : Application.ActivityLifecycleCallbacks {
    private var leftForegroundTime: Long = 0
    /**
     * Starts true, so the first resume after launch posts nothing.
     */
    private var wasInForeground = true

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Example: stopped at t = 0 and resumed at 400,000 ms, which is past 300,000 ms, so the
        // splash event is posted and then the foreground event; resumed at 200,000 ms, only the
        // foreground event is posted.
        if (!wasInForeground) {
            // 开屏广告的展示时机：从后台回到前台，至少已经过了5分钟
            if (mkmp.canShowAd() && System.currentTimeMillis() - leftForegroundTime > 5 * 60 * 1000) {
                EventBus.getDefault().post("galbedex.lib.ACTION_ON_SHOW_SPLASH_AD")
            }

            EventBus.getDefault().post("galbedex.lib.ACTION_ON_APP_ENTER_FOREGROUND")
        }
        // The resume-time value is always replaced by the one written in onActivityStopped before
        // this check reads it, because wasInForeground turns false only in that same block.
        leftForegroundTime = System.currentTimeMillis()
        wasInForeground = true
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // The background event and timestamp are recorded only when ActivityStack.getInstance().isAppOnForeground() is false. An
        // activity stopping while that check is true leaves the foreground state untouched.
        if (!ActivityStack.getInstance().isAppOnForeground()) {
            wasInForeground = false

            leftForegroundTime = System.currentTimeMillis()
            EventBus.getDefault().post("galbedex.lib.ACTION_ON_APP_BACK_TO_BACKGROUND")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
