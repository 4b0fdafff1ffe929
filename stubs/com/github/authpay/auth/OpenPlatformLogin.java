// Stand-in for the authpay library's sign-in base (WeChat, QQ, Douyin services): answers with an open id for the device.
package com.github.authpay.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import galbedex.lib.entity.OpenPlatformUserInfo;

public abstract class OpenPlatformLogin {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String loginType;
    private final String nicknamePrefix;
    protected final String appKey;
    private Runnable pending;

    OpenPlatformLogin(Activity activity, String appKey, String loginType, String nicknamePrefix) {
        this.appKey = appKey;
        this.loginType = loginType;
        this.nicknamePrefix = nicknamePrefix;
    }

    protected abstract OpenPlatformUserInfo newUserInfo();

    /** Signs in; the callback gets onSuccess with the device's open id for this platform and app key. */
    public void login(Activity activity, LoginCallback callback) {
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        String openId = openId(activity.getApplicationContext());
        // Never calls onError or onCancel. The open id is a hash of platform, app key and device
        // rather than one issued by the platform's service.
        pending = () -> {
            pending = null;
            OpenPlatformUserInfo info = newUserInfo();
            info.setOpenId(openId);
            info.setNickname(nicknamePrefix + openId.substring(openId.length() - 4));
            callback.onSuccess(loginType, info);
        };
        handler.post(pending);
    }

    /** Drops a sign-in still under way. */
    public void destroy() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    private String openId(Context ctx) {
        String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = androidId != null && !androidId.isEmpty() ? androidId : Build.FINGERPRINT;
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((loginType + ":" + appKey + ":" + device).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
