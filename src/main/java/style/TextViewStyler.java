/*
 * Applies truncation, a line limit, a parsed color and a text size to a TextView, in that order.
 */
package style;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

public final class TextViewStyler {
    public static void styleText(TextView textView, TextUtils.TruncateAt ellipsize, int maxLines, String color, int unit, float size) {
        textView.setEllipsize(ellipsize);
        textView.setMaxLines(maxLines);
        // parseColor throws on a string it cannot parse, so the truncation and line limit set
        // above stay applied.
        textView.setTextColor(Color.parseColor(color));
        textView.setTextSize(unit, size);
    }
}
