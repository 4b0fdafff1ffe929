/*
 * Creates a LinearLayout in the given context with the given view id, keeping the widget's default
 * orientation.
 */
package layout;

import android.content.Context;
import android.widget.LinearLayout;

public final class LinearLayoutFactory {
    public static LinearLayout createLinearLayout(Context context, int id) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(id);
        return linearLayout;
    }
}
