package unnamed;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * Tints an image view's drawable.
 */
public final class ImageViewTintUtils {
    private ImageViewTintUtils() {
    }

    public static void setImageTint(ImageView imageView, ColorStateList tint) {
        imageView.setImageTintList(tint);
    }
}
