// Stand-in for the Tencent search SDK's web-request listener (the map tools' one under the search package).
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> extends com.tencent.map.tools.net.http.HttpResponseListener<T> {
}
