package unnamed;

import android.widget.TextView;

/**
 * Text appearance of a text view.
 */
public final class TextAppearanceUtils {
    private TextAppearanceUtils() {
    }

    /** Gives the text view the text appearance style resId. */
    public static void applyTextAppearance(TextView textView, int resId) {
        textView.setTextAppearance(resId);
    }
}
