package galbedex.lib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import galbedex.lib.MKMP
import java.util.UUID

object SysInfoUtil {
    private const val PREFS = "mkmp_sys_info"
    private const val KEY_DEV_ID = "dev_unique_id"

    /**
     * This device's id, made once and kept: the Android ID when the policy is agreed and it has
     * one, else a random one. The callback runs at once on the calling thread.
     */
    @SuppressLint("HardwareIds")
    fun getDevUniqueId(context: Context, callback: (String?) -> Unit) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        var id = prefs.getString(KEY_DEV_ID, null)
        // An empty stored id is treated as missing and replaced.
        if (id.isNullOrEmpty()) {
            var androidId: String? = null
            // The Android ID is read only after the policy is agreed. An id stored before that is
            // kept, so agreeing later does not switch to the Android ID.
            if (MKMP.getInstance().isPolicyAgreed()) {
                androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
            // The fallback is a random UUID without dashes: 32 hex characters.
            id = if (androidId.isNullOrEmpty()) UUID.randomUUID().toString().replace("-", "") else androidId
            // apply writes in the background, but later reads through the same preferences see the
            // id at once.
            prefs.edit().putString(KEY_DEV_ID, id).apply()
        }
        // The callback runs synchronously, and generatePwdLoginAuthRequest depends on that.
        callback(id)
    }
}
