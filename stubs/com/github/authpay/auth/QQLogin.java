// Stand-in for the authpay library's QQ sign-in (a service): answers with a TencentLoginReq carrying the device's open id.
package com.github.authpay.auth;

import android.app.Activity;
import android.content.Intent;

import galbedex.lib.entity.OpenPlatformUserInfo;
import galbedex.lib.entity.TencentLoginReq;

public class QQLogin extends OpenPlatformLogin {
    public QQLogin(Activity activity, String appKey) {
        super(activity, appKey, "qq", "QQ用户");
    }

    @Override
    protected OpenPlatformUserInfo newUserInfo() {
        return new TencentLoginReq();
    }

    /** The QQ app's answer would come back here; the stand-in answers without it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
