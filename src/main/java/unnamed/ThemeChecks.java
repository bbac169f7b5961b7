package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Checks that a component's theme and attributes give what the component reads. */
public final class ThemeChecks {
    private ThemeChecks() {
    }

    /** Refuses a theme that is not an AppCompat one (it gives no colorAccent). */
    public static void checkTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(new int[] {R.attr.colorAccent});
        boolean appCompat = array.hasValue(0);
        array.recycle();
        if (!appCompat) {
            throw new IllegalArgumentException("The style on this component requires your app theme to be Theme.AppCompat (or a descendant).");
        }
    }

    /**
     * Refuses attributes that set none of the text appearance indices, when the component names
     * any: it then reads its text appearance from one of them.
     */
    public static void checkAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int[] textAppearanceIndices) {
        if (textAppearanceIndices.length == 0) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
        try {
            for (int index : textAppearanceIndices) {
                if (array.getResourceId(index, -1) != -1) {
                    return;
                }
            }
        } finally {
            array.recycle();
        }
        throw new IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute.");
    }
}
