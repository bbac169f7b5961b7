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

    /** Closes the closeable; a close failure after an earlier failure is added to that one. */
    public static void closeSafely(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) return;
        if (cause == null) {
            closeable.close();
        } else {
            try {
                closeable.close();
            } catch (Throwable closeException) {
                addSuppressedSafely(cause, closeException);
            }
        }
    }

    public static void addSuppressedSafely(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    /** The deadline card's date, as the bindings set it (ContactMerger.kt holds the same). */
    public static void setDeadline(fr.melvania.android.ui.components.DeadlineCard view, java.time.LocalDateTime time) {
        view.setDateTime(time);
    }
}
