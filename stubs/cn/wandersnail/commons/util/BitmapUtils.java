// Stand-in for wandersnail commons' image helper: scales a bitmap to a width, keeping its aspect ratio.
package cn.wandersnail.commons.util;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap scale(Bitmap src, int width) {
        if (src == null || width <= 0 || src.getWidth() <= 0) {
            return null;
        }
        int height = Math.max(1, Math.round(src.getHeight() * (float) width / src.getWidth()));
        return Bitmap.createScaledBitmap(src, width, height, true);
    }
}
