package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

/** Dimensions read from styled attributes. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /**
     * The dimension at the index in pixels: a value that points at a theme attribute is read from
     * the context's theme; an unset one gives the default.
     */
    public static int getDimension(Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!attributes.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
            return attributes.getDimensionPixelSize(index, defaultValue);
        }
        TypedArray themed = context.getTheme().obtainStyledAttributes(new int[] {value.data});
        int dimension = themed.getDimensionPixelSize(0, defaultValue);
        themed.recycle();
        return dimension;
    }
}
