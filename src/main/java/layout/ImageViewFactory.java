/*
 * Creates an ImageView in the given context and gives it the given view id.
 */
package layout;

import android.content.Context;
import android.widget.ImageView;

public final class ImageViewFactory {
    public static ImageView createImageView(Context context, int id) {
        ImageView imageView = new ImageView(context);
        imageView.setId(id);
        return imageView;
    }
}
