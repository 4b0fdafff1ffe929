// Stand-in for the authpay library's sign-in callback.
package com.github.authpay.auth;

import galbedex.lib.entity.OpenPlatformUserInfo;

public interface LoginCallback {
    void onSuccess(String loginType, OpenPlatformUserInfo info);

    void onError(String loginType, int code, String message);

    void onCancel(String loginType);
}
