/*
 * Both searches read keyword and city from LiveData, treating null as an empty string. They run
 * asynchronously and publish their hits to items as Item values. The AMap search fills both
 * subtitle and address with the POI snippet, and the Tencent search fills both with the place
 * address.
 */
package ltd.lemeng.mockmap.ui.selectaddr

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import galbedex.lib.ui.BaseViewModel
import ltd.lemeng.mockmap.utis.Util

/**
 * Searches places by keyword within the chosen city, with the AMap or the Tencent search.
 */
class SearchAddrViewModel : BaseViewModel() {
    val keyword = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val items = MutableLiveData<List<Item>>()

    class Item(
        val title: String?,
        val subTitle: String?,
        val address: String?,
        val latitude: Double,
        val longitude: Double
    )

    /**
     * A failed search leaves the list as it was.
     */
    fun searchByAMap(activity: Activity) {
        val search = PoiSearch(activity, PoiSearch.Query(keyword.value ?: "", "", city.value ?: ""))
        search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
                // Any other code leaves items unchanged, while a result without POIs empties the
                // list.
                if (resultCode == 1000) {
                    items.value = (result?.pois?.map {
                        Item(it.title, it.snippet, it.snippet, it.latLonPoint.latitude, it.latLonPoint.longitude)
                    } ?: emptyList())
                }
            }

            // Single-POI lookups are never started here, so nothing arrives at this method.
            override fun onPoiItemSearched(item: PoiItem?, resultCode: Int) {
            }
        })
        search.searchPOIAsyn()
    }

    /**
     * Status 121 is the key's daily quota used up: the search is then marked limited.
     */
    fun searchByTencentMap(activity: Activity) {
        // The secret key comes from the server's app info and is null when that info lists no
        // TencentMap entry.
        val search = TencentSearch(activity, Util.getTencentMapWebApiSecretKey())
        val param = SearchParam(keyword.value ?: "", SearchParam.Region(city.value ?: ""))
        search.search(param, object : HttpResponseListener<SearchResultObject> {
            override fun onSuccess(statusCode: Int, obj: SearchResultObject?) {
                // Any success callback replaces the list, whatever statusCode says; null data
                // empties it.
                items.value = (obj?.data?.map {
                    Item(it.title, it.address, it.address, it.latLng.latitude, it.latLng.longitude)
                } ?: emptyList())
            }

            override fun onFailure(statusCode: Int, message: String?, t: Throwable?) {
                // Other failures leave both items and the flag unchanged; nothing here clears the
                // flag once it is set.
                if (statusCode == 121) {
                    SearchAddrActivity.searchLimited = true
                }
            }
        })
    }
}
