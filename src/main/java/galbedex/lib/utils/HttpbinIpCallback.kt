/*
 * Implements the d<String> contract to pull an IP string out of a JSON body and pass it to
 * callback. Failed requests and parse errors report null.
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

class HttpbinIpCallback(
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
                val json = JSONObject(content)
                // optString yields "" rather than null when the key is absent. No IPv4 check is
                // made here.
                val ip = json.optString("")
                x.d("", "" + ip)
                callback(ip)
                return
            } catch (e: Throwable) {
                // Malformed JSON is logged, then execution falls through to the null callback
                // below.
                l.a(a_2.a(""), e.message ?: e.javaClass.name, "")
            }
        } else {
            x.f("", a_2.a("").append(response.b()).append('，').append(response.h()).toString())
        }
        callback(null)
    }
}
