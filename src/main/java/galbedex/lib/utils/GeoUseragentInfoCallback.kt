/*
 * Parses a JSON IP lookup reply into an IP and a zone string (simplified province plus city) and
 * hands both to the supplied callback. Each path, including transport errors and parse exceptions,
 * ends in a callback call; failure paths pass null for both values.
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

/**
 * Parses the UseragentInfo IP lookup response and reports the IP and the province/city zone.
 */
class GeoUseragentInfoCallback(private val callback: (ip: String?, city: String?) -> Unit) : d<String> {

    override fun onError(t: Throwable) {
        l.a(k.a(t, "", ""), t.message ?: t.javaClass.name, "")
        callback(null, null)
    }

    override fun onResponse(response: r<ResponseBody>, result: String?, body: ResponseBody?) {
        when {
            // The JSON is parsed only when g() holds and a body string exists; a non-object body
            // or a non-primitive field throws into the catch below.
            response.g() && result != null -> try {
                val json = JsonParser.parseString(result).asJsonObject
                val ip = json[""]?.asString
                val city = json["city"]?.asString.orEmpty()
                var province = json["province"]?.asString.orEmpty()
                // Simplification runs before the duplicate check, so the city is compared with the
                // simplified province; when they match, the name appears once in the zone.
                province = IPGeoUtil.simplifyProvince(province)
                var zone = ""
                if (province.isNotEmpty()) {
                    zone = province
                }
                // Append the city unless it repeats the province
                if (city.isNotEmpty() && (province.isEmpty() || province != city)) {
                    zone += if (city.endsWith("")) city else "$city"
                }
                x.d("", "UseragentInfo IP定位成功：IP = " + ip + "" + zone)
                // The IP is passed only if it validates as IPv4, otherwise null, while the zone is
                // passed even when empty.
                callback(ip.takeIf { IPGeoUtil.isValidIp4Address(ip) }, zone)
            } catch (e: Exception) {
                l.a(a_2.a(""), e.message ?: e.javaClass.name, "")
                callback(null, null)
            }
            else -> {
                x.f("", a_2.a("").append(response.b()).append('，').append(response.h()).toString())
                callback(null, null)
            }
        }
    }
}
