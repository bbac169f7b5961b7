package unnamed;

import android.content.res.TypedArray;

/**
 * Checks on styled attributes that a view reads.
 */
public final class ContactMerger {

    /** Throws when the attribute at index has no value in the set or the style. */
    public static void checkAttribute(TypedArray typedArray, int index) {
        if (!typedArray.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }
}
