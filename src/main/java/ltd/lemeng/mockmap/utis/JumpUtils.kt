package ltd.lemeng.mockmap.utis

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import galbedex.lib.ui.OnlineCustomerServiceActivity
import ltd.lemeng.mockmap.ui.SplashActivity
import ltd.lemeng.mockmap.ui.login.LoginActivity
import ltd.lemeng.mockmap.ui.main.MainActivity
import ltd.lemeng.mockmap.ui.pay.OpenVipActivity

object JumpUtils {
    /**
     * Goes through the Intent overload, so the new-task rule applies here too.
     */
    fun startActivity(context: Context, cls: Class<*>) {
        startActivity(context, Intent(context, cls))
    }

    /**
     * A context that is not an Activity (the application, a service) needs a new task to start
     * one.
     */
    fun startActivity(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * forced: the session was invalidated, and the login screen tells the user so.
     */
    fun goLogin(activity: Activity, forced: Boolean = false) {
        val intent = Intent(activity, LoginActivity::class.java)
        // LoginActivity reads this extra to tell the user why they must log in.
        intent.putExtra("forced_to_logout", forced)
        startActivity(activity, intent)
    }

    fun goMain(activity: Activity) {
        startActivity(activity, MainActivity::class.java)
    }

    /**
     * Takes any Context: the new-task flag is added when it is not an Activity.
     */
    fun goPay(context: Context) {
        startActivity(context, OpenVipActivity::class.java)
    }

    /**
     * Opens the launcher screen again, only to show a splash ad; custom picks the custom splash
     * ad over the ad network's one.
     */
    fun goSplashAd(activity: Activity, custom: Boolean = false) {
        val intent = Intent(activity, SplashActivity::class.java)
        intent.putExtra(SplashActivity.EXTRA_SHOW_AD_ONLY, true)
        intent.putExtra(SplashActivity.EXTRA_CUSTOM, custom)
        startActivity(activity, intent)
    }

    /**
     * outside: open the page in the device's browser; otherwise in the app's web-view screen,
     * titled with title.
     */
    fun goWebView(context: Context, url: String?, title: String, outside: Boolean = false) {
        if (outside) {
            // A null url becomes an empty Uri; startActivity throws ActivityNotFoundException when
            // no app handles the intent.
            startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url ?: "")))
        } else {
            val intent = Intent(context, OnlineCustomerServiceActivity::class.java)
            // Passed on as given, null included.
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            startActivity(context, intent)
        }
    }
}
