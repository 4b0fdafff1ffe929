// Stand-in for wandersnail commons' solid drawable builder (obfuscated name): s = fill colour, b = corner radius.
package cn.wandersnail.commons.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class s_2 {
    private int color;
    private float radius;

    public s_2 s(int color) {
        this.color = color;
        return this;
    }

    public s_2 b(float radius) {
        this.radius = radius;
        return this;
    }

    public Drawable build() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setColor(color);
        d.setCornerRadius(radius);
        return d;
    }
}
