/*
 * Implements the d<String> contract to read a JSON body with org.json. When "code" is 0, it builds
 * a region string from the simplified "province" plus "city" and passes it to callback. Every
 * other outcome reports null.
 */
package galbedex.lib.utils

import com.github.commons.d.x
import com.github.http.t.d
import galbedex.lib.entity.a_2
import galbedex.lib.net.impl.k
import galbedex.lib.net.impl.l
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.r

class DouyacunGeoCallback(
    private val callback: (String?) -> Unit
) : d<String> {
    
    override fun onError(t: Throwable) {
        l.a(k.a(t, "", ""), t.message ?: t.javaClass.name, "")
        callback(null)
    }

    override fun onResponse(
        response: r<ResponseBody>,
        content: String?,
        body: ResponseBody?
    ) {
        if (response.g() && content != null) {
            // A body that fails to parse reports null right here and returns, so the final
            // callback below is skipped.
            val json = try {
                JSONObject(content)
            } catch (e: Throwable) {
                l.a(a_2.a(""), e.message ?: e.javaClass.name, "")
                callback(null)
                return
            }
            // The default of -1 means a missing or non-numeric code counts as failure, and that
            // code is logged.
            if(json.optInt("code", -1) == 0){
                val data = json.optJSONObject("data")
                // A null data object or an absent key both leave "".
                val province = data?.optString("province") ?: ""
                val regionName = a_2.a(
                    IPGeoUtil.simplifyProvince(province)
                )
                var city = data?.optString("city") ?: ""
                // The city is added only when it differs from the province part, so "X"/"X" stays
                // "X". With no province, the city alone is used.
                if (regionName.isNotEmpty() && city.isNotEmpty()) {
                    if (regionName.toString() != city) {
                        regionName.append(if (city.endsWith("")) city else city + "")
                    }
                } else if (regionName.isEmpty() && city.isNotEmpty()) {
                    regionName.append(if (city.endsWith("")) city else city + "")
                }
                x.d("", "" + regionName)
                // Unlike the other region callbacks, an empty region is still reported as a
                // string, not null.
                callback(regionName.toString())
                return
            }else {
                x.f("", a_2.a("").append(json.optInt("code")).toString())
            }
        } else {
            x.f("", a_2.a("").append(response.b()).append('，').append(response.h()).toString())
        }
        callback(null)
    }
}
