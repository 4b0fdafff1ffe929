// Stand-in for wandersnail commons' solid drawable builder: a fill colour and a corner radius.
package cn.wandersnail.commons.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class SolidDrawableBuilder {
    private int color;
    private float radius;

    public SolidDrawableBuilder setNormalColor(int color) {
        this.color = color;
        return this;
    }

    public SolidDrawableBuilder round(float radius) {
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
