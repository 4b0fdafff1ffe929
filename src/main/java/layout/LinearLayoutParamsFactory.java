/*
 * Sets a TextView's id, then returns new LinearLayout params of the given size without attaching
 * them to that view.
 */
package layout;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearLayoutParamsFactory {
    public static LinearLayout.LayoutParams createLinearParams(TextView textView, int id, int width, int height) {
        textView.setId(id);
        return new LinearLayout.LayoutParams(width, height);
    }
}
