/*
 * Implements the d<String> contract to parse one JSON body into two results, an IP and a region,
 * passed together to a two-argument callback. Every failure reports (null, null). On success, the
 * IP and region are judged separately.
 */
package galbedex.lib.utils

import com.github.commons.d.x
import com.github.http.t.d
import com.google.gson.JsonParser
import galbedex.lib.entity.a_2
import galbedex.lib.net.impl.k
import galbedex.lib.net.impl.l
import okhttp3.ResponseBody
import retrofit2.r

class PconlineGeoCallback(
    private val callback: (String?, String?) -> Unit
) : d<String> {
    
    override fun onError(t: Throwable) {
        l.a(k.a(t, "", ""), t.message ?: t.javaClass.name, "")
        callback(null, null)
    }

    override fun onResponse(
        response: r<ResponseBody>,
        content: String?,
        body: ResponseBody?
    ) {
        if (response.g() && content != null) {
            try {
                val json = JsonParser.parseString(content).asJsonObject
                val ip = json.get("")?.asString
                // City and province default to "" when absent. The IP may stay null and is checked
                // as-is below.
                val city = json.get("")?.asString ?: ""
                var regionName = ""
                val province = json.get("")?.asString ?: ""
                regionName = IPGeoUtil.simplifyProvince(province)
                if (regionName.isNotEmpty() && city.isNotEmpty()) {
                    // The city follows the simplified province unless the two match. With no
                    // province, the region is the city alone, and with neither it is "".
                    if (regionName != city) {
                        regionName += if (city.endsWith("")) city else city + ""
                    }
                } else if (regionName.isEmpty() && city.isNotEmpty()) {
                    regionName += if (city.endsWith("")) city else city + ""
                }
                val region = regionName
                x.d("", "" + ip + "" + region)
                // Only the IP is validated, so a good region with a bad IP yields (null, region).
                callback(if(!IPGeoUtil.isValidIp4Address(ip)) null else ip, region)
                return
            } catch (e: Exception) {
                // A non-object body or other parse error leads to (null, null) below.
                l.a(a_2.a(""), e.message ?: e.javaClass.name, "")
            }
        } else {
            x.f("", a_2.a("").append(response.b()).append('，').append(response.h()).toString())
        }
        callback(null, null)
    }
}
