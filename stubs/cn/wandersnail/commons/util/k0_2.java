// Stand-in for wandersnail commons' UI helper (obfuscated name): screen sizes, status bar, soft input, desktop.
package cn.wandersnail.commons.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class k0_2 {
    /** Screen height in px. */
    public static int f() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** Screen width in px. */
    public static int g() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Status bar height in px. */
    public static int k() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Hides the soft input of the activity. */
    public static void m(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Goes to the home screen, leaving the app in the background. */
    public static void v(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
