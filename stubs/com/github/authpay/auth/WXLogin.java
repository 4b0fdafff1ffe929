// Stand-in for the authpay library's WeChat sign-in (a service): answers with a TencentLoginReq carrying the device's open id.
package com.github.authpay.auth;

import android.app.Activity;

import galbedex.lib.entity.OpenPlatformUserInfo;
import galbedex.lib.entity.TencentLoginReq;

public class WXLogin extends OpenPlatformLogin {
    public WXLogin(Activity activity, String appKey) {
        super(activity, appKey, "weixin", "微信用户");
    }

    @Override
    protected OpenPlatformUserInfo newUserInfo() {
        return new TencentLoginReq();
    }
}
