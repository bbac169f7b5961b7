/*
 * Static helpers for the icon buttons of a TextInputLayout: tinting an icon, mapping an int to an
 * ImageView.ScaleType, and setting a button's focus, click and accessibility flags from its
 * listeners. Both tint methods resolve a stateful ColorStateList against the layout's drawable
 * state followed by the button's, then apply the single resulting color, so the icon follows
 * states from either view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class TextInputIconUtils {
    public static void applyIconTintAndMode(
            TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // Wrapping and mutating first means the tint changes only this drawable, not others
            // sharing its constant state.
            drawable = DrawableTint.wrap(drawable).mutate();
            int[] drawableState = checkableImageButton.getDrawableState();
            // A null or stateless list is applied as is, and null clears the tint.
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableTint.setTintList(drawable, colorStateList);
            } else {
                int[] drawableState2 = textInputLayout.getDrawableState();
                int length = drawableState2.length;
                // Layout states come first, then the button's, so [a, b] and [c] merge to [a, b,
                // c].
                int[] copyOf = Arrays.copyOf(drawableState2, drawableState2.length + drawableState.length);
                System.arraycopy(drawableState, 0, copyOf, length, drawableState.length);
                DrawableTint.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                DrawableTint.setTintMode(drawable, mode);
            }
        }
        // Replaces the image only when wrapping produced a new object; with no drawable both sides
        // are null and nothing changes.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * 0 to 3 map to the FIT types, 5 and 6 to CENTER_CROP and CENTER_INSIDE, and 4 or any other
     * value, negatives included, to CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        switch (i) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            default:
                switch (i) {
                    case 5:
                        return ImageView.ScaleType.CENTER_CROP;
                    case 6:
                        return ImageView.ScaleType.CENTER_INSIDE;
                    default:
                        return ImageView.ScaleType.CENTER;
                }
        }
    }

    /**
     * Does nothing unless the button has a drawable and the list is stateful; unlike
     * applyIconTintAndMode it leaves the tint mode alone and always sets the new drawable.
     */
    public static void applyIconTintState(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (!(checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful())) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            drawableState = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, drawableState, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(drawableState, colorStateList.getDefaultColor());
            Drawable mutate = DrawableTint.wrap(drawable).mutate();
            DrawableTint.setTintList(mutate, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    /**
     * The listener is only tested for null, never attached: either listener makes the button
     * focusable and important for accessibility (1, otherwise 2 for not important), clicking and
     * pressing follow the click listeners alone, and long clicking follows the argument, so a
     * long-click listener alone gives focusable, long-clickable but not clickable.
     */
    public static void updateIconAccessibility(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean z;
        WeakHashMap weakHashMap = ContentSender.viewStates;
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        if (onLongClickListener != null) {
            z = true;
        } else {
            z = false;
        }
        boolean z2 = hasOnClickListeners || z;
        checkableImageButton.setFocusable(z2);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(z);
        checkableImageButton.setImportantForAccessibility(z2 ? 1 : 2);
    }
}
