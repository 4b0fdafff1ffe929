// Stand-in for the authpay library's Douyin sign-in (a service): answers with a DouYinLoginReq carrying the device's open id.
package com.github.authpay.auth;

import android.app.Activity;

import galbedex.lib.entity.DouYinLoginReq;
import galbedex.lib.entity.OpenPlatformUserInfo;

public class DouYinLogin extends OpenPlatformLogin {
    public DouYinLogin(Activity activity, String appKey) {
        super(activity, appKey, "douyin", "抖音用户");
    }

    @Override
    protected OpenPlatformUserInfo newUserInfo() {
        return new DouYinLoginReq();
    }
}
