/*
 * Builds RelativeLayout params of the given size with one rule added through addRule and no anchor
 * view, such as centering in the parent.
 */
package layout;

import android.widget.RelativeLayout;

public final class RelativeLayoutParamsFactory {
    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(rule);
        return layoutParams;
    }
}
