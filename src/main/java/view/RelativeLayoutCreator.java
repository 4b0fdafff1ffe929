/*
 * Creates a RelativeLayout in the given context and gives it the given view id.
 */
package view;

import android.content.Context;
import android.widget.RelativeLayout;

public final class RelativeLayoutCreator {
    public static RelativeLayout createRelativeLayout(Context context, int id) {
        RelativeLayout rl = new RelativeLayout(context);
        rl.setId(id);
        return rl;
    }
}
