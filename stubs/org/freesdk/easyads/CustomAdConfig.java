// Stand-in for the easyads ad SDK's app configuration interface (privacy switches, WeChat, location).
package org.freesdk.easyads;

import org.freesdk.easyads.bean.GeoInfo;

public interface CustomAdConfig {
    boolean canInit();

    boolean canReadLocation();

    boolean canUseAndroidId();

    boolean canReadMacAddress();

    boolean canReadPhoneState();

    boolean canReadAppList();

    boolean isPersonalAdsEnabled();

    String getWxAppId();

    String getWxOpenId();

    boolean isWxInstalled();

    GeoInfo getLocation();

    String opensdkVer();

    String getGroMoreLocalConfig(String appId, String sdkVersion);
}
