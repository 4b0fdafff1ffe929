// Stand-in for wandersnail commons' logger (obfuscated name): f = error, p = warning.
package cn.wandersnail.commons.util;

import android.util.Log;

public class m_2 {
    public static void f(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void p(String tag, String msg) {
        Log.w(tag, msg);
    }
}
