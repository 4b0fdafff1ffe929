// Stand-in for the Tencent location SDK's manager (native): keeps the privacy consent and device id.
package com.tencent.map.geolocation;

import android.content.Context;

public class TencentLocationManager {
    private static boolean userAgreePrivacy;
    private static TencentLocationManager instance;
    private String deviceId;

    private TencentLocationManager() {
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void setDeviceID(Context context, String deviceId) {
        this.deviceId = deviceId;
    }
}
