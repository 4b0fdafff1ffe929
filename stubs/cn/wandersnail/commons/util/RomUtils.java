// Stand-in for wandersnail commons' ROM checks: MIUI, EMUI, HarmonyOS, ColorOS (OPPO).
package cn.wandersnail.commons.util;

import android.os.Build;

import java.lang.reflect.Method;

public class RomUtils {
    public static boolean isMIUI() {
        return !prop("ro.miui.ui.version.name").isEmpty();
    }

    public static boolean isEMUI() {
        return !prop("ro.build.version.emui").isEmpty();
    }

    public static boolean isHarmonyOS() {
        try {
            Class<?> cls = Class.forName("com.huawei.system.BuildEx");
            Object os = cls.getMethod("getOsBrand").invoke(null);
            return "harmony".equalsIgnoreCase(String.valueOf(os));
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isOppoOS() {
        return !prop("ro.build.version.opporom").isEmpty() || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    private static String prop(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class);
            Object v = get.invoke(null, key);
            return v == null ? "" : v.toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
