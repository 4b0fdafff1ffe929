/*
 * Implements MockMapApi over HTTP with OkHttp and Gson. Each API method hands a body to post,
 * directly or through postData, postSimple, login, postUserInfo or passwordChange. The body can be
 * an obj() tree, an entity, or null, which is sent as {}. post sends the request on OkHttp's
 * threads, unpacks the {code, msg, data} envelope and re-posts the answer to the main thread
 * through mainHandler. The saved login in AppUtils is shared state: post reads its token for every
 * request, and the login, user-info, password, token-check and delete paths write it back before
 * the caller's callback runs.
 */
package galbedex.lib.net.impl

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import galbedex.lib.MKMP
import galbedex.lib.R
import galbedex.lib.entity.AppConfig
import galbedex.lib.entity.AppGoods
import galbedex.lib.entity.AppInfo
import galbedex.lib.entity.DouYinLoginReq
import galbedex.lib.entity.Feedback
import galbedex.lib.entity.InitResult
import galbedex.lib.entity.LoginResp
import galbedex.lib.entity.MockMap
import galbedex.lib.entity.MockMapMember
import galbedex.lib.entity.MockMarker
import galbedex.lib.entity.MockRoute
import galbedex.lib.entity.Msg
import galbedex.lib.entity.MyNotification
import galbedex.lib.entity.MyPage
import galbedex.lib.entity.PreLoginCheckResult
import galbedex.lib.entity.PwdLoginAuthedDevInfo
import galbedex.lib.entity.TencentLoginReq
import galbedex.lib.net.MockMapApi
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils
import galbedex.lib.utils.SysInfoUtil
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * MockMapApi over HTTP: each call POSTs JSON to baseUrl + path with the headers token, appKey and
 * devId; the server answers {"code", "msg", "data"}, code 200 meaning success.
 */
class MockMapApiImpl(private val mkmp: MKMP) : MockMapApi {
    /**
     * A single Gson instance serializes request bodies and deserializes the data part of answers.
     */
    private val gson = Gson()
    /**
     * Every answer, success or failure, reaches callers through this handler, so callbacks run on
     * the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One client for all calls: a connection gets 10 s to open and each read 15 s; going past
     * either ends in onFailure.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    /**
     * The server's address, ending in "/": the system property mkmp.api.baseUrl, else the string
     * resource mkmp_api_base_url.
     */
    val baseUrl: String
        get() {
            // The property is read again on each access, so setting it at runtime redirects later
            // calls; a blank value falls back to the resource string.
            val url = System.getProperty(BASE_URL_PROPERTY).takeUnless { it.isNullOrBlank() }
                ?: mkmp.application.getString(R.string.mkmp_api_base_url)
            // Paths are appended without a leading slash, so a base such as "x/api" becomes
            // "x/api/" and "map/list" yields "x/api/map/list".
            return if (url.endsWith("/")) url else "$url/"
        }

    /**
     * Returns whatever SysInfoUtil passed to its callback before getDevUniqueId returned; if it
     * has not called back by then, this is null and no devId header is sent.
     */
    private fun devId(): String? {
        var id: String? = null
        SysInfoUtil.getDevUniqueId(mkmp.application) { id = it }
        return id
    }

    /**
     * Posts body to path and answers (success, code, msg, data parsed as type) on the main thread.
     */
    private fun <T> post(path: String, body: Any?, type: Type?, answer: (Boolean, Int, String, T?) -> Unit) {
        // obj() results are JsonElements and are sent as they are; other objects go through Gson,
        // and a null body becomes an empty JSON object.
        val json = if (body is JsonElement) body.toString() else gson.toJson(body ?: JsonObject())
        val builder = Request.Builder()
            .url(baseUrl + path)
            .post(json.toRequestBody(JSON))
            .header("appKey", mkmp.appKey)
        devId()?.let { builder.header("devId", it) }
        // The token is read when the request is built and captured for the relogin check in
        // onResponse, so a later logout does not change that decision.
        val token = AppUtils.getLoginRespData()?.token
        token?.let { builder.header("token", it) }
        if (mkmp.logEnabled) {
            Log.d(TAG, "-> $path $json")
        }
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (mkmp.logEnabled) {
                    Log.e(TAG, "<- $path failed", e)
                }
                val msg = if (mkmp.debugMode) "网络连接失败：${e.message}" else "网络连接失败"
                // No HTTP answer exists here, so the code is CODE_NO_ANSWER (-1), data is null,
                // and the message shows the exception text only in debug mode.
                mainHandler.post { answer(false, CODE_NO_ANSWER, msg, null) }
            }

            override fun onResponse(call: Call, response: Response) {
                var success = false
                var code: Int
                var msg: String
                var data: T? = null
                try {
                    // use() closes the response after the body is read; a missing body becomes "",
                    // which fails the object parse below and lands in the catch.
                    val text = response.use { it.body?.string() ?: "" }
                    if (mkmp.logEnabled) {
                        Log.d(TAG, "<- $path ${response.code} $text")
                    }
                    val obj = JsonParser.parseString(text).asJsonObject
                    // The envelope's code wins over the HTTP status. HTTP 200 carrying
                    // {"code":401} gives code 401 and failure. A body with no "code" key falls
                    // back to the HTTP status.
                    code = obj.get("code")?.asInt ?: response.code
                    // A missing or JSON-null msg becomes an empty string, so callers never get
                    // null.
                    msg = obj.get("msg")?.takeUnless { it.isJsonNull }?.asString ?: ""
                    success = code == CODE_OK
                    val d = obj.get("data")
                    // Data is parsed only for callers that asked for a type; a missing or null
                    // "data" leaves it null even when the call succeeded.
                    if (type != null && d != null && !d.isJsonNull) {
                        // If data does not match the type, Gson throws and the catch below
                        // replaces the server's code with the HTTP status. For example, code 200
                        // with malformed data reports HTTP 200 but success false.
                        data = gson.fromJson<T>(d, type)
                    }
                } catch (e: Exception) {
                    // The code is reset to the HTTP status whether the failure was in the envelope
                    // or in the data; msg shows the exception text only in debug mode.
                    code = response.code
                    msg = if (mkmp.debugMode) "数据解析失败：${e.message}" else "数据解析失败"
                    success = false
                }
                // The results are snapshotted into vals so the lambda run later on the main thread
                // sees fixed values.
                val s = success
                val c = code
                val m = msg
                val d = data
                mainHandler.post {
                    // A saved login the server no longer accepts: the app must log in again
                    // (checkTokenExpires tells its caller instead)
                    if (c == CODE_TOKEN_INVALID && token != null && path != PATH_CHECK_TOKEN) {
                        // The event is posted before the caller's answer runs, so listeners that
                        // react to it do so before the failed call's own callback.
                        EventBus.getDefault().post(ACTION_ON_RELOGIN_REQUIRED)
                    }
                    answer(s, c, m, d)
                }
            }
        })
    }

    private fun <T> postData(path: String, body: Any?, type: Type, callback: RespDataCallback<T>) {
        // Adapts post's lambda to the RespDataCallback interface without changing any value.
        post<T>(path, body, type) { success, code, msg, data -> callback.onResponse(success, code, msg, data) }
    }

    private fun postSimple(path: String, body: Any?, callback: SimpleRespCallback) {
        // The type is null, so post never parses data and the callback gets only success, code and
        // msg.
        post<Any>(path, body, null) { success, code, msg, _ -> callback.onResponse(success, code, msg) }
    }

    /**
     * Each value goes through gson.toJsonTree, so lists, entities and nulls become JSON trees in
     * the order the pairs are given.
     */
    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject {
        val o = JsonObject()
        for ((k, v) in pairs) {
            o.add(k, gson.toJsonTree(v))
        }
        return o
    }

    /**
     * The anonymous TypeToken subclass keeps generic arguments such as MyPage<MyNotification>; a
     * plain class literal would make Gson fill lists with maps instead of entities.
     */
    private inline fun <reified T> typeOf(): Type = object : TypeToken<T>() {}.type

    /**
     * Loads the app info (basic parts plus those named in filtering) and config into MKMP.
     */
    internal fun loadInitData(filtering: Set<String>, done: (InitResult) -> Unit) {
        val body = obj(
            "filtering" to filtering.toList(),
            "packageName" to mkmp.application.packageName,
            "versionCode" to AppUtils.getVersionCode()
        )
        // The data is taken as a raw JsonObject so appInfo and appConfig can be split out and
        // parsed to their own classes.
        post<JsonObject>("app/init", body, JsonObject::class.java) { success, code, msg, data ->
            if (success && data != null) {
                // On success a missing "appInfo" or "appConfig" key sets that MKMP field to null;
                // on failure both fields keep their old values.
                mkmp.appInfo = data.get("appInfo")?.let { gson.fromJson(it, AppInfo::class.java) }
                mkmp.appConfig = data.get("appConfig")?.let { gson.fromJson(it, AppConfig::class.java) }
            }
            // done runs once per call whatever the outcome, carrying only the envelope's success,
            // code and msg.
            done(InitResult(success, code, msg))
        }
    }

    internal fun submitPolicyAgreed() {
        // The answer is ignored; the callback exists only because postSimple requires one.
        postSimple("app/policyAgreed", null, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
            }
        })
    }

    /**
     * A login answer is saved before the caller hears of it.
     */
    private fun login(path: String, body: Any, callback: RespDataCallback<LoginResp>) {
        // Only a successful answer with data replaces the saved login; a failure leaves any
        // earlier login in place.
        post<LoginResp>(path, body, LoginResp::class.java) { success, code, msg, data ->
            if (success && data != null) {
                AppUtils.saveLoginRespData(data)
            }
            callback.onResponse(success, code, msg, data)
        }
    }

    override fun checkTokenExpires(clearIfExpired: Boolean, callback: (Boolean) -> Unit) {
        // Without a saved token there is nothing to check, so the caller hears false at once and
        // no request is made.
        if (AppUtils.getLoginRespData()?.token == null) {
            callback(false)
            return
        }
        // PATH_CHECK_TOKEN is excluded from the relogin event in post, so this method alone
        // decides what an invalid token means.
        post<LoginResp.UserInfo>(PATH_CHECK_TOKEN, null, LoginResp.UserInfo::class.java) { success, code, _, data ->
            val resp = AppUtils.getLoginRespData()
            if (success) {
                // The server's user info is newer (VIP expiry, password)
                if (resp != null && data != null) {
                    resp.userInfo = data
                    AppUtils.saveLoginRespData(resp)
                }
                callback(true)
            } else if (code == CODE_TOKEN_INVALID) {
                if (clearIfExpired) {
                    AppUtils.saveLoginRespData(null)
                }
                callback(false)
            } else {
                // Other failures, such as no network (-1) or a 500, keep the token and report it
                // as still valid.
                callback(true)
            }
        }
    }

    override fun queryUnreadNotifications(page: Int, size: Int, callback: RespDataCallback<MyPage<MyNotification>>) {
        postData("notification/unread", obj("page" to page, "size" to size), typeOf<MyPage<MyNotification>>(), callback)
    }

    override fun markNotificationAsRead(ids: List<Int>, callback: SimpleRespCallback) {
        postSimple("notification/read", obj("ids" to ids), callback)
    }

    override fun loginByWeiXin(req: TencentLoginReq, callback: RespDataCallback<LoginResp>) {
        login("user/login/weixin", req, callback)
    }

    override fun loginByQQ(req: TencentLoginReq, callback: RespDataCallback<LoginResp>) {
        login("user/login/qq", req, callback)
    }

    override fun loginByDouYin(req: DouYinLoginReq, callback: RespDataCallback<LoginResp>) {
        login("user/login/douyin", req, callback)
    }

    override fun loginByPassword(username: String, password: String, callback: RespDataCallback<LoginResp>) {
        login("user/login/password", obj("username" to username, "password" to password), callback)
    }

    override fun preLoginCheck(phone: String, callback: RespDataCallback<PreLoginCheckResult?>) {
        postData("user/preLoginCheck", obj("phone" to phone), PreLoginCheckResult::class.java, callback)
    }

    /**
     * For calls the server answers with the user's new info (phone, VIP expiry): it is saved
     * before the caller hears of it.
     */
    private fun postUserInfo(path: String, body: Any?, callback: SimpleRespCallback) {
        // The saved login is needed to hold the new user info; without one the server's answer is
        // only passed on.
        post<LoginResp.UserInfo>(path, body, LoginResp.UserInfo::class.java) { success, code, msg, data ->
            val resp = AppUtils.getLoginRespData()
            if (success && resp != null && data != null) {
                resp.userInfo = data
                AppUtils.saveLoginRespData(resp)
            }
            callback.onResponse(success, code, msg)
        }
    }

    override fun bindPhone(phone: String, password: String?, callback: SimpleRespCallback) {
        postUserInfo("user/bindPhone", obj("phone" to phone, "password" to password), callback)
    }

    override fun authCurrentDevPwdLogin(authorized: Boolean, callback: RespDataCallback<PwdLoginAuthedDevInfo>) {
        // If no device id is available an empty string is sent; the brand, model and manufacturer
        // come from android.os.Build.
        authPwdLoginDevice(devId() ?: "", Build.BRAND, Build.MODEL, Build.MANUFACTURER, authorized, callback)
    }

    override fun authPwdLoginDevice(
        devId: String, brand: String, model: String, manufacturer: String?, authorized: Boolean,
        callback: RespDataCallback<PwdLoginAuthedDevInfo>
    ) {
        val body = obj("devId" to devId, "brand" to brand, "model" to model, "manufacturer" to manufacturer, "authorized" to authorized)
        postData("user/pwdLoginDev/auth", body, PwdLoginAuthedDevInfo::class.java, callback)
    }

    override fun checkPwdLoginDevAuthStatus(username: String, devId: String, callback: SimpleRespCallback) {
        postSimple("user/pwdLoginDev/status", obj("username" to username, "devId" to devId), callback)
    }

    private fun passwordChange(path: String, password: String, callback: SimpleRespCallback) {
        // Wraps the caller's callback so the saved login is updated before the caller hears the
        // outcome.
        postSimple(path, obj("password" to password), object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                val resp = AppUtils.getLoginRespData()
                if (success && resp?.userInfo != null) {
                    // After a successful set or reset the user has a password, so the flag is set
                    // locally without asking the server for new user info.
                    resp.userInfo.hasPassword = true
                    AppUtils.saveLoginRespData(resp)
                }
                callback.onResponse(success, code, msg)
            }
        })
    }

    override fun resetPassword(password: String, callback: SimpleRespCallback) {
        passwordChange("user/password/reset", password, callback)
    }

    override fun setPassword(password: String, callback: SimpleRespCallback) {
        passwordChange("user/password/set", password, callback)
    }

    override fun deleteAccount(callback: SimpleRespCallback) {
        postSimple("user/delete", null, object : SimpleRespCallback() {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                if (success) {
                    // A deleted account's saved login is cleared before the caller runs, so later
                    // requests carry no token.
                    AppUtils.saveLoginRespData(null)
                }
                callback.onResponse(success, code, msg)
            }
        })
    }

    override fun submitFeedback(feedback: Feedback, callback: SimpleRespCallback) {
        postSimple("feedback/submit", feedback, callback)
    }

    override fun randomPostponeVip(callback: RespDataCallback<Long>) {
        // javaObjectType is java.lang.Long, the boxed type Gson needs to produce a nullable Long
        // result.
        postData("vip/randomPostpone", null, Long::class.javaObjectType, callback)
    }

    override fun getMockMapList(callback: RespDataCallback<MutableList<MockMap>>) {
        postData("map/list", null, typeOf<MutableList<MockMap>>(), callback)
    }

    override fun createMockMap(name: String, callback: RespDataCallback<MockMap>) {
        postData("map/create", obj("name" to name), MockMap::class.java, callback)
    }

    override fun updateMockMap(id: Int, name: String, callback: SimpleRespCallback) {
        postSimple("map/update", obj("id" to id, "name" to name), callback)
    }

    override fun deleteMockMap(id: Int, callback: SimpleRespCallback) {
        postSimple("map/delete", obj("id" to id), callback)
    }

    override fun getMockMapMemberList(mapId: Int, callback: RespDataCallback<List<MockMapMember>>) {
        postData("member/list", obj("mapId" to mapId), typeOf<List<MockMapMember>>(), callback)
    }

    override fun addMockMapMemberRequest(mapId: Int, phone: String, callback: SimpleRespCallback) {
        postSimple("member/invite", obj("mapId" to mapId, "phone" to phone), callback)
    }

    override fun deleteMockMapMember(mapId: Int, userId: String, callback: SimpleRespCallback) {
        postSimple("member/delete", obj("mapId" to mapId, "userId" to userId), callback)
    }

    override fun getMockMarkerList(mapId: Int, callback: RespDataCallback<List<MockMarker>?>) {
        postData("marker/list", obj("mapId" to mapId), typeOf<List<MockMarker>>(), callback)
    }

    override fun addMockMarker(marker: MockMarker, callback: SimpleRespCallback) {
        postSimple("marker/add", marker, callback)
    }

    override fun updateMockMarker(marker: MockMarker, callback: SimpleRespCallback) {
        postSimple("marker/update", marker, callback)
    }

    override fun deleteMockMarker(id: Int, callback: SimpleRespCallback) {
        postSimple("marker/delete", obj("id" to id), callback)
    }

    override fun getMockRouteList(mapId: Int, callback: RespDataCallback<List<MockRoute>?>) {
        postData("route/list", obj("mapId" to mapId), typeOf<List<MockRoute>>(), callback)
    }

    override fun createMockRoute(route: MockRoute, callback: SimpleRespCallback) {
        postSimple("route/create", route, callback)
    }

    override fun updateMockRoute(route: MockRoute, callback: SimpleRespCallback) {
        postSimple("route/update", route, callback)
    }

    override fun deleteMockRoute(id: Int, callback: SimpleRespCallback) {
        postSimple("route/delete", obj("id" to id), callback)
    }

    override fun getMsgList(page: Int, size: Int, callback: RespDataCallback<MyPage<Msg>>) {
        postData("msg/list", obj("page" to page, "size" to size), typeOf<MyPage<Msg>>(), callback)
    }

    override fun handleMsg(msgId: Int, agree: Boolean, callback: SimpleRespCallback) {
        postSimple("msg/handle", obj("id" to msgId, "agree" to agree), callback)
    }

    override fun markMsgAsRead(ids: List<Int>, callback: SimpleRespCallback) {
        postSimple("msg/read", obj("ids" to ids), callback)
    }

    override fun getGoodsList(callback: RespDataCallback<List<AppGoods>>) {
        postData("goods/list", null, typeOf<List<AppGoods>>(), callback)
    }

    override fun createOrder(goodsId: Int, payMethod: Int, callback: RespDataCallback<String>) {
        // The order's data is a single string returned to the caller unchanged.
        postData("order/create", obj("goodsId" to goodsId, "payMethod" to payMethod), String::class.java, callback)
    }

    override fun queryOrderPaid(orderNo: String, callback: SimpleRespCallback) {
        // Uses postUserInfo because the server answers with the user's new info, so the saved VIP
        // state changes before the caller hears of it.
        postUserInfo("order/paid", obj("orderNo" to orderNo), callback)
    }

    override fun refund(reason: String, callback: SimpleRespCallback) {
        // Also routed through postUserInfo, so the user info from the server replaces the saved
        // copy on success.
        postUserInfo("order/refund", obj("reason" to reason), callback)
    }

    companion object {
        /**
         * The system property name read by baseUrl before the resource string.
         */
        const val BASE_URL_PROPERTY = "mkmp.api.baseUrl"
        const val CODE_OK = 200
        /**
         * Used only for answers where no HTTP response arrived.
         */
        const val CODE_NO_ANSWER = -1
        /**
         * Drives both the relogin event in post and the expired branch in checkTokenExpires.
         */
        const val CODE_TOKEN_INVALID = 401
        /**
         * The string posted as the EventBus event itself, so subscribers receive a String.
         */
        const val ACTION_ON_RELOGIN_REQUIRED = "galbedex.lib.ACTION_ON_RELOGIN_REQUIRED"
        private const val TAG = "MKMP-API"
        private const val PATH_CHECK_TOKEN = "user/checkToken"
        /**
         * Media type for every request body, which is always JSON text.
         */
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
