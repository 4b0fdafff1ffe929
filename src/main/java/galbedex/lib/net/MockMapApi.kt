package galbedex.lib.net

import galbedex.lib.entity.AppGoods
import galbedex.lib.entity.DouYinLoginReq
import galbedex.lib.entity.Feedback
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
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback

/**
 * The app's server. Every answer comes on the main thread. A successful login saves the LoginResp
 * (AppUtils.saveLoginRespData) before the callback runs; its token goes with every later request.
 * When the server no longer accepts that token, "galbedex.lib.ACTION_ON_RELOGIN_REQUIRED" is
 * posted on EventBus.
 */
interface MockMapApi {
    /**
     * Asks the server whether the saved token is still valid; callback(false) when it is not.
     * With clearIfExpired, an invalid token also clears the saved login. When the server can't be
     * reached the token counts as valid.
     */
    fun checkTokenExpires(clearIfExpired: Boolean, callback: (Boolean) -> Unit)

    fun queryUnreadNotifications(page: Int, size: Int, callback: RespDataCallback<MyPage<MyNotification>>)

    /**
     * ids are MyNotification.getId values; the answer carries no data.
     */
    fun markNotificationAsRead(ids: List<Int>, callback: SimpleRespCallback)

    /**
     * req holds the openId and profile from the WeChat sign-in. On success the LoginResp is
     * already saved when the callback runs.
     */
    fun loginByWeiXin(req: TencentLoginReq, callback: RespDataCallback<LoginResp>)

    /**
     * The same for QQ.
     */
    fun loginByQQ(req: TencentLoginReq, callback: RespDataCallback<LoginResp>)

    fun loginByDouYin(req: DouYinLoginReq, callback: RespDataCallback<LoginResp>)

    /**
     * Fails with code 336 when this device is not authorised for password login.
     */
    fun loginByPassword(username: String, password: String, callback: RespDataCallback<LoginResp>)

    /**
     * Whether binding this phone needs an SMS code (it does when another account has the phone).
     */
    fun preLoginCheck(phone: String, callback: RespDataCallback<PreLoginCheckResult?>)

    /**
     * Binds the phone to the logged-in account; it becomes the username. A non-empty password is
     * set as the account's password.
     */
    fun bindPhone(phone: String, password: String?, callback: SimpleRespCallback)

    /**
     * Authorises (or, with false, withdraws) password login on this device for the logged-in user.
     */
    fun authCurrentDevPwdLogin(authorized: Boolean, callback: RespDataCallback<PwdLoginAuthedDevInfo>)

    /**
     * Authorises (or withdraws) password login for the logged-in user on another device.
     */
    fun authPwdLoginDevice(
        devId: String, brand: String, model: String, manufacturer: String?, authorized: Boolean,
        callback: RespDataCallback<PwdLoginAuthedDevInfo>
    )

    /**
     * Succeeds once the device devId is authorised for password login of username.
     */
    fun checkPwdLoginDevAuthStatus(username: String, devId: String, callback: SimpleRespCallback)

    /**
     * Replaces the existing password.
     */
    fun resetPassword(password: String, callback: SimpleRespCallback)

    /**
     * Sets the first password of an account that has none.
     */
    fun setPassword(password: String, callback: SimpleRespCallback)

    fun deleteAccount(callback: SimpleRespCallback)

    fun submitFeedback(feedback: Feedback, callback: SimpleRespCallback)

    /**
     * After a reward ad: the server adds a random time to the VIP expiry and answers the new
     * expiry in ms.
     */
    fun randomPostponeVip(callback: RespDataCallback<Long>)

    fun getMockMapList(callback: RespDataCallback<MutableList<MockMap>>)

    fun createMockMap(name: String, callback: RespDataCallback<MockMap>)

    /**
     * Renames the map with this id, which is MockMap.getId.
     */
    fun updateMockMap(id: Int, name: String, callback: SimpleRespCallback)

    fun deleteMockMap(id: Int, callback: SimpleRespCallback)

    /**
     * mapId is MockMap.getId. The member list is non-null in the type, unlike the marker and route
     * lists.
     */
    fun getMockMapMemberList(mapId: Int, callback: RespDataCallback<List<MockMapMember>>)

    /**
     * Invites the account with this phone to the map. Code 307: no account has the phone;
     * 315: already a member.
     */
    fun addMockMapMemberRequest(mapId: Int, phone: String, callback: SimpleRespCallback)

    /**
     * The owner removes a member, or a member leaves (userId = own id).
     */
    fun deleteMockMapMember(mapId: Int, userId: String, callback: SimpleRespCallback)

    /**
     * The list may be null; a caller must check before iterating.
     */
    fun getMockMarkerList(mapId: Int, callback: RespDataCallback<List<MockMarker>?>)

    /**
     * The whole MockMarker is sent, and its mapId ties it to a map.
     */
    fun addMockMarker(marker: MockMarker, callback: SimpleRespCallback)

    fun updateMockMarker(marker: MockMarker, callback: SimpleRespCallback)

    /**
     * id is MockMarker.getId.
     */
    fun deleteMockMarker(id: Int, callback: SimpleRespCallback)

    /**
     * The list may be null; check before iterating.
     */
    fun getMockRouteList(mapId: Int, callback: RespDataCallback<List<MockRoute>?>)

    /**
     * The route is sent with its points, a list of MockRoutePoint.
     */
    fun createMockRoute(route: MockRoute, callback: SimpleRespCallback)

    fun updateMockRoute(route: MockRoute, callback: SimpleRespCallback)

    /**
     * id is MockRoute.getId.
     */
    fun deleteMockRoute(id: Int, callback: SimpleRespCallback)

    /**
     * The logged-in user's messages, newest first.
     */
    fun getMsgList(page: Int, size: Int, callback: RespDataCallback<MyPage<Msg>>)

    /**
     * Answers a map invitation (Msg.TYPE_MAP_INVITATION): agree makes the user a member of the map.
     */
    fun handleMsg(msgId: Int, agree: Boolean, callback: SimpleRespCallback)

    /**
     * ids are Msg.getId values.
     */
    fun markMsgAsRead(ids: List<Int>, callback: SimpleRespCallback)

    /**
     * The goods on sale for VIP.
     */
    fun getGoodsList(callback: RespDataCallback<List<AppGoods>>)

    /**
     * Places an unpaid order for the goods and answers its order number.
     */
    fun createOrder(goodsId: Int, payMethod: Int, callback: RespDataCallback<String>)

    /**
     * Succeeds once the order is paid; the saved login then has the new VIP expiry.
     */
    fun queryOrderPaid(orderNo: String, callback: SimpleRespCallback)

    /**
     * Refunds the user's last paid VIP order and takes its time off the VIP expiry (saved in the
     * login).
     */
    fun refund(reason: String, callback: SimpleRespCallback)
}
