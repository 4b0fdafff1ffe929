// Stand-in for the Tencent map SDK's web-request listener.
package com.tencent.map.tools.net.http;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T obj);

    void onFailure(int statusCode, String message, Throwable throwable);
}
