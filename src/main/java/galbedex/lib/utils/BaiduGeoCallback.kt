/*
 * Implements the d<String> contract to turn a JSON region-lookup response into one simplified
 * region string, passed to callback. onError and every failed or empty parse path report null. A
 * successful parse concatenates the "location" values from the "data" array.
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

class BaiduGeoCallback(
    private val callback: (String?) -> Unit
) : d<String> {
    
    override fun onError(t: Throwable) {
        // The message falls back to the exception's class name, so the log never gets a null
        // message.
        l.a(k.a(t, "", ""), t.message ?: t.javaClass.name, "")
        callback(null)
    }

    override fun onResponse(
        response: r<ResponseBody>,
        content: String?,
        body: ResponseBody?
    ) {
        // Parsing happens only when response.g() is true and content is non-null. Otherwise
        // response.b() and response.h() are logged and null is reported.
        if (response.g() && content != null) {
            try {
                val json = JsonParser.parseString(content).asJsonObject
                var regionName = ""
                // A missing "status" becomes "" and fails this test, so regionName stays empty and
                // null is reported.
                if ((json.get("status")?.asString ?: "") == "0") {
                    val data = json.get("data")?.asJsonArray
                    if(data != null && !data.isEmpty){
                        for(i in 0 until data.size()){
                            val jsonObject = data[i]?.asJsonObject
                            // A null element or a missing "location" throws here. The catch below
                            // handles it, and the result is null.
                            val location = jsonObject!!.get("location").asString
                            if (location?.isNotEmpty() == true) {
                                // Locations join in array order, so entries "A" and "B" give "AB".
                                regionName += location
                            }
                        }
                        regionName = IPGeoUtil.simplifyProvince(regionName.replace(" ", ""))
                    }
                }
                // Reached as empty when the status is not "0", the data is missing or empty, or
                // every location is empty.
                if (regionName.isEmpty()) {
                    x.f("", "")
                    callback(null)
                    return
                }
                x.d("", "" + regionName)
                callback(regionName)
                return
            } catch (e: Exception) {
                l.a(a_2.a(""), e.message ?: e.javaClass.name, "")
            }
        } else {
            x.f("", a_2.a("").append(response.b()).append('，').append(response.h()).toString())
        }
        callback(null)
    }
}
