/*
 * Implements the d<String> contract to parse a JSON body with Gson. When a numeric field equals 1,
 * it splits a space-separated address into tokens, merges them without repeats, and reports the
 * simplified result. Every other outcome reports null.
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

class IpCnGeoCallback(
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
            try {
                val json = JsonParser.parseString(content).asJsonObject
                // A non-numeric value makes asInt throw, and the catch below turns that into a
                // null result.
                if (json.get("")?.asInt == 1) {
                    val address = json.get("")?.asString
                    if(address?.isNotBlank() == true){
                        var regionName = ""
                        // Tokens are appended in order. A token already contained in the text
                        // built so far is skipped, so "A B A" gives "AB". Any substring of earlier
                        // text is skipped the same way.
                        val arr = address.split(" ")
                        for (item in arr){
                            val part = item.replace(" ", "").replace("", "").replace("", "")
                            if(!regionName.contains(part)){
                                if(part.endsWith("")){
                                    if(!regionName.contains(part.replace("", ""))) {
                                        regionName += part
                                    }
                                }else {
                                    regionName += part
                                }
                            }
                        }
                        // Simplification runs once, on the whole merged string, not per token.
                        regionName = IPGeoUtil.simplifyProvince(regionName)
                        x.d("", "" + regionName)
                        callback(regionName)
                        return
                    }else {
                        // A blank or missing address logs the whole JSON and falls through to
                        // null.
                        x.f("", "" + json)
                    }
                } else {
                    x.f("", "")
                }
            } catch (e: Exception) {
                l.a(a_2.a(""), e.message ?: e.javaClass.name, "")
            }
        } else {
            x.f("", a_2.a("").append(response.b()).append('，').append(response.h()).toString())
        }
        callback(null)
    }
}
