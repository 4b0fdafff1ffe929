// Stand-in for wandersnail commons' logger: debug log.
package cn.wandersnail.commons.util;

import android.util.Log;

public class LogUtils {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
