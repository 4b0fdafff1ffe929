package galbedex.lib.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import galbedex.lib.MKMP
import galbedex.lib.entity.AppConfig
import galbedex.lib.entity.AppInfo
import galbedex.lib.entity.LoginResp
import galbedex.lib.entity.PwdLoginAuthRequest
import galbedex.lib.iter.ReviewAlertCallback
import java.text.SimpleDateFormat
import java.util.Locale

object AppUtils {
    /**
     * These keys name stored values; renaming one loses what earlier installs saved.
     */
    private const val KEY_LOGIN_RESP = "mkmp_login_resp"
    private const val KEY_REVIEW_ALERT_DAY = "mkmp_review_alert_day"
    /**
     * Generated texts start with this prefix, and the parser rejects texts without it before
     * decoding.
     */
    private const val PWD_LOGIN_AUTH_PREFIX = "mkmp://pwd_login_auth?"
    // A password-login authorisation QR code is good for 1 minute
    private const val PWD_LOGIN_AUTH_VALIDITY = 60 * 1000L
    private val gson = Gson()

    /**
     * Volatile so a login saved on one thread is seen by reads on others. Null here means not yet
     * read, not logged out; while it is null, every read goes back to MMKV.
     */
    @Volatile
    private var loginResp: LoginResp? = null

    /**
     * The saved login (kept in MKMP's MMKV), or null when logged out.
     */
    fun getLoginRespData(): LoginResp? {
        loginResp?.let { return it }
        val json = MKMP.getInstance().getMMKV().decodeString(KEY_LOGIN_RESP, null)
        // An absent or empty stored value reads as logged out.
        if (json.isNullOrEmpty()) {
            return null
        }
        // Unparseable JSON reads as logged out. The stored text is left as it is and is parsed
        // again on the next call.
        return try {
            gson.fromJson(json, LoginResp::class.java).also { loginResp = it }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Saves the login; null logs out.
     */
    fun saveLoginRespData(resp: LoginResp?) {
        loginResp = resp
        val mmkv = MKMP.getInstance().getMMKV()
        if (resp == null) {
            // The cast picks the String overload of encode; a bare null would not resolve to a
            // single overload.
            mmkv.encode(KEY_LOGIN_RESP, null as String?)
        } else {
            mmkv.encode(KEY_LOGIN_RESP, gson.toJson(resp))
        }
    }

    fun getUserId(): String? = getLoginRespData()?.userInfo?.id

    fun getUsername(): String? = getLoginRespData()?.userInfo?.username

    /**
     * True while the logged-in user's VIP expiry is ahead.
     */
    fun isVip(): Boolean {
        // An expiry equal to the current millisecond already counts as ended. No expiry means not
        // VIP.
        val expires = getLoginRespData()?.userInfo?.vipExpires ?: return false
        return expires > System.currentTimeMillis()
    }

    /**
     * The VIP expiry in the pattern, or "" when there is none.
     */
    fun getVipExpiresText(pattern: String): String {
        val expires = getLoginRespData()?.userInfo?.vipExpires ?: return ""
        // Formats epoch milliseconds in the device's default locale and time zone.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(expires)
    }

    /**
     * A mainland mobile number: 11 digits starting with 1; strict also wants a real second digit
     * (3-9).
     */
    fun isPhoneNumRight(phone: String?, strict: Boolean): Boolean {
        if (phone == null) {
            return false
        }
        // Example: 13812345678 passes both checks. 12012345678 passes only when strict is false.
        // Twelve digits or a leading +86 fail both.
        return if (strict) phone.matches(Regex("^1[3-9]\\d{9}$")) else phone.matches(Regex("^1\\d{10}$"))
    }

    fun getAppInfo(): AppInfo? = MKMP.getInstance().appInfo

    fun getAppConfig(): AppConfig? = MKMP.getInstance().appConfig

    fun getAppName(): String {
        // An empty configured name falls back to the manifest label, the same as a missing one.
        getAppInfo()?.name?.let {
            if (it.isNotEmpty()) return it
        }
        val app = MKMP.getInstance().application
        return app.applicationInfo.loadLabel(app.packageManager).toString()
    }

    /**
     * Reads a static field of the provider's BuildConfig class by reflection. A missing provider,
     * a missing field or a wrong type gives null, so callers fall back to 0 or an empty string.
     */
    private fun buildConfigField(name: String): Any? {
        return try {
            MKMP.getInstance().provider?.buildConfigClass()?.getField(name)?.get(null)
        } catch (e: Exception) {
            null
        }
    }

    fun getVersionCode(): Int = (buildConfigField("VERSION_CODE") as? Int) ?: 0

    fun getVersionName(): String = (buildConfigField("VERSION_NAME") as? String) ?: ""

    fun getPolicyUrl(): String? = getAppInfo()?.policyUrl

    fun getAgreementUrl(): String? = getAppInfo()?.agreementUrl

    fun getPersonalInfoCollectionListUrl(): String? = getAppInfo()?.personalInfoListUrl

    fun getSdkListUrl(): String? = getAppInfo()?.sdkListUrl

    /**
     * True when the app offers a pay method and is not in market review.
     */
    fun hasAvailablePayMethod(context: Context): Boolean {
        val methods = MKMP.getInstance().provider?.supportPayMethods()
        // A null inReview counts as not in review; only an explicit true hides payment.
        return !methods.isNullOrEmpty() && getAppConfig()?.inReview != true
    }

    /**
     * The text of the QR code by which a logged-in device authorises this one for password login
     * of username. Null when this device has no id.
     */
    fun generatePwdLoginAuthRequest(username: String): String? {
        var devId: String? = null
        // This relies on the callback running before getDevUniqueId returns, as it does now. If it
        // were deferred, devId would still be null here and no request would be made.
        SysInfoUtil.getDevUniqueId(MKMP.getInstance().application) { devId = it }
        if (devId.isNullOrEmpty()) {
            return null
        }
        val req = PwdLoginAuthRequest()
        req.username = username
        req.devId = devId
        req.brand = Build.BRAND
        req.model = Build.MODEL
        req.manufacturer = Build.MANUFACTURER
        // Example: a request made at t ms carries t + 60,000 as its expiry.
        req.expires = System.currentTimeMillis() + PWD_LOGIN_AUTH_VALIDITY
        val json = gson.toJson(req).toByteArray(Charsets.UTF_8)
        // URL-safe Base64 with NO_WRAP keeps the text on one line, without + or /. The parser must
        // decode with the same flags.
        return PWD_LOGIN_AUTH_PREFIX + Base64.encodeToString(json, Base64.NO_WRAP or Base64.URL_SAFE)
    }

    /**
     * Reads a text made by generatePwdLoginAuthRequest; null for any other text.
     */
    fun parsePwdLoginAuthRequest(content: String): PwdLoginAuthRequest? {
        if (!content.startsWith(PWD_LOGIN_AUTH_PREFIX)) {
            return null
        }
        return try {
            // Bad Base64 or unreadable JSON ends in null. The expires field is not compared to the
            // clock here.
            val json = String(Base64.decode(content.substring(PWD_LOGIN_AUTH_PREFIX.length), Base64.NO_WRAP or Base64.URL_SAFE), Charsets.UTF_8)
            gson.fromJson(json, PwdLoginAuthRequest::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * When the user's VIP ends within days (or has ended), shows once a day an alert offering to
     * renew (if a pay method is available) or to extend it by watching an ad (if ads can show).
     */
    fun checkAndShowReviewAlert(activity: Activity, days: Int, callback: ReviewAlertCallback) {
        val expires = getLoginRespData()?.userInfo?.vipExpires ?: return
        val now = System.currentTimeMillis()
        // days * 24 * 3600 is computed as an Int before the Long multiply, so days must stay below
        // 24,856. Example: days = 3 allows a gap of 259,200,000 ms. An expiry already passed gives
        // a negative gap and always goes on.
        if (expires - now > days * 24 * 3600 * 1000L) {
            return
        }
        val canPay = hasAvailablePayMethod(activity)
        val canWatchAd = MKMP.getInstance().canShowAd()
        // This check comes before the daily mark, so a day with nothing to offer does not use up
        // that day's alert.
        if (!canPay && !canWatchAd) {
            return
        }
        val mmkv = MKMP.getInstance().getMMKV()
        // Locale.ENGLISH keeps the stamp in ASCII digits whatever the user's locale. The day
        // boundary follows the default time zone.
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(now)
        if (mmkv.decodeString(KEY_REVIEW_ALERT_DAY, null) == today) {
            return
        }
        // The day is marked before the dialog shows, so the alert counts as shown even if the
        // dialog never appears.
        mmkv.encode(KEY_REVIEW_ALERT_DAY, today)
        // The wording differs for an expiry still to come and one already passed.
        val message = if (expires > now) {
            "您的VIP将于${getVipExpiresText("yyyy年M月d日H:mm")}到期"
        } else {
            "您的VIP已于${getVipExpiresText("yyyy年M月d日H:mm")}到期"
        }
        // Cancel is always offered. The other two buttons appear only when their option is
        // available.
        val builder = AlertDialog.Builder(activity)
            .setMessage(message)
            .setNeutralButton("取消", null)
        if (canPay) {
            builder.setPositiveButton("续费") { _, _ -> callback.goPay() }
        }
        if (canWatchAd) {
            builder.setNegativeButton("看广告延期") { _, _ -> callback.watchAd() }
        }
        builder.show()
    }

    /**
     * Whether a refund can be asked for (of order, or of the last VIP order when null): only
     * while the user is VIP. The server checks the order itself.
     */
    fun canRefund(order: Any?): Boolean = isVip()

    /**
     * The user's avatar on the server.
     */
    fun getFigureUrl(id: String): String? = MKMP.getInstance().apiImpl().baseUrl + "user/figure/" + id

    fun isWXInstalled(context: Context): Boolean {
        return try {
            // Only the package's presence is checked. A missing package throws, which reads as not
            // installed.
            context.packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
