/*
 * Writes surrounding text and selection bounds into an EditorInfo so an input method can read
 * them: setSurroundingText stores them as extras under fixed keys, while Api30Impl hands the text
 * to the platform setter instead.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoCompat {
    public static final class Api30Impl {
        public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
            // Offset 0 means the given text begins at the start of the surrounding text.
            editorInfo.setInitialSurroundingSubText(charSequence, 0);
        }
    }

    public EditorInfoCompat() {
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int i, int i2) {
        // A fresh EditorInfo may have no extras, so a Bundle is created first and the puts below
        // cannot hit null.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The text is copied into a SpannableStringBuilder; a null text is stored as null rather
        // than skipped.
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", charSequence != null ? new SpannableStringBuilder(charSequence) : null);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i2);
    }
}
