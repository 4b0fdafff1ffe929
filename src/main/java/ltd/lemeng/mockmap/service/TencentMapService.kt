package ltd.lemeng.mockmap.service

import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import ltd.lemeng.mockmap.utis.Util

/**
 * Location fixes named by Tencent's reverse geocoding.
 */
class TencentMapService : AbstractLocationService() {
    override fun geocode(latitude: Double, longitude: Double, callback: (String?) -> Unit) {
        val search = TencentSearch(this, Util.getTencentMapWebApiSecretKey())
        search.geo2address(Geo2AddressParam(LatLng(latitude, longitude)), object : HttpResponseListener<Geo2AddressResultObject> {
            override fun onSuccess(statusCode: Int, obj: Geo2AddressResultObject?) {
                callback(obj?.result?.address)
            }

            override fun onFailure(statusCode: Int, message: String?, t: Throwable?) {
                callback(null)
            }
        })
    }
}
