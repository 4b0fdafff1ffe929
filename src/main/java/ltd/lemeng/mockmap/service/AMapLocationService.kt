package ltd.lemeng.mockmap.service

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

/**
 * Location fixes named by AMap's reverse geocoding.
 */
class AMapLocationService : AbstractLocationService() {
    override fun geocode(latitude: Double, longitude: Double, callback: (String?) -> Unit) {
        val search = GeocodeSearch(this)
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, resultCode: Int) {
                callback(result?.regeocodeAddress?.formatAddress)
            }

            override fun onGeocodeSearched(result: GeocodeResult?, resultCode: Int) {
            }
        })
        search.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, GeocodeSearch.AMAP))
    }
}
