/*
 * Insets animation callback that moves a view vertically while the IME animates, passing
 * lastTranslation, the animation's interpolated fraction and 0 to Interpolators.lerpInt.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class TranslationInsetsCallback extends InsetsAnimation.Callback {
    public final View view;
    public int lastTranslation;
    public int startTranslation;
    public final int[] location = new int[2];

    public TranslationInsetsCallback(View view) {
        this.view = view;
    }

    @Override
    public final WindowInsets2 onApplyWindowInsets(WindowInsets2 windowInsets, List<InsetsAnimation> list) {
        for (InsetsAnimation item : list) {
            // 8 is the type mask of the IME insets
            if ((item.impl.getTypeMask() & 8) != 0) {
                // Only the first IME animation in the list moves the view; the insets are returned
                // unchanged in every case.
                float translationY = Interpolators.lerpInt(lastTranslation, item.impl.getInterpolatedFraction(), 0);
                view.setTranslationY(translationY);
                break;
            }
        }
        return windowInsets;
    }
}
