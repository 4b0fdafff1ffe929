// Stand-in for an obfuscated logger the app calls: f = error log.
package e.f.a.e;

import android.util.Log;

public class x {
    public static void f(String tag, String msg) {
        Log.e(tag, msg);
    }
}
