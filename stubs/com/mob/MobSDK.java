// Stand-in for the Mob SDK (a sign-in/SMS service): keeps the app key and the policy consent.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static String appKey;
    private static String appSecret;
    private static boolean policyGranted;
    private static MobCustomController controller;

    public static void init(Context context, String key, String secret) {
        appKey = key;
        appSecret = secret;
    }

    public static String getAppkey() {
        return appKey;
    }

    public static void submitPolicyGrantResult(MobCustomController customController, boolean granted) {
        controller = customController;
        policyGranted = granted;
    }
}
