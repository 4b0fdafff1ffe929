/*
 * Receives the TencentSearch reverse-geocoding response and hands it to TencentMapPickupActivity.
 * On success it passes the result's address, which may be null. On failure it passes null and then
 * logs the error message. Either path closes the activity with the coordinates.
 */
package ltd.lemeng.mockmap.ui.selectaddr

import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.map.tools.net.http.HttpResponseListener
import cn.wandersnail.commons.util.Logger

class ReverseGeocodeCallback(private val activity: TencentMapPickupActivity) :
    HttpResponseListener<Geo2AddressResultObject> {

    override fun onSuccess(statusCode: Int, geo2AddressResultObject: Geo2AddressResultObject?) {
        val address = geo2AddressResultObject?.result?.address
        activity.finishWithAddress(address)
    }

    override fun onFailure(statusCode: Int, errMsg: String?, throwable: Throwable?) {
        activity.finishWithAddress(null)
        // 处理错误情况，但仍然允许返回坐标
        Logger.e("TencentMapPickupPointActivity", "腾讯地图WebApi调用失败：$errMsg")
    }
}
