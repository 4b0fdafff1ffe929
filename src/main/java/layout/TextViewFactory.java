/*
 * Creates a TextView in the given context and gives it the given view id.
 */
package layout;

import android.content.Context;
import android.widget.TextView;

public final class TextViewFactory {
    public static TextView createTextView(Context context, int id) {
        TextView textView = new TextView(context);
        textView.setId(id);
        return textView;
    }
}
