// Stand-in for wandersnail commons' size helper: dp to px by the display density.
package cn.wandersnail.commons.util;

import android.content.res.Resources;

public class SoftInputUtils {
    public static int dp2px(float dp) {
        return (int) (dp2pxF(dp) + 0.5f);
    }

    public static float dp2pxF(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
