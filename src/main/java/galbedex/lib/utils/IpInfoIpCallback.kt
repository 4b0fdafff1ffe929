/*
 * Implements the d<String> contract, reading the response body as a bare IP address. The body is
 * forwarded only when IPGeoUtil.isValidIp4Address accepts it, and null otherwise.
 */
package galbedex.lib.utils

import com.github.commons.d.x
import com.github.http.t.d
import galbedex.lib.entity.a_2
import galbedex.lib.net.impl.k
import galbedex.lib.net.impl.l
import okhttp3.ResponseBody
import retrofit2.r

class IpInfoIpCallback(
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
            x.d("", "" + content)
            // No trimming happens, so validation sees the raw body, including any surrounding
            // whitespace.
            callback(if(!IPGeoUtil.isValidIp4Address(content)) null else content)
        } else {
            x.f("", a_2.a("").append(response.b()).append('，').append(response.h()).toString())
            callback(null)
        }
    }
}
