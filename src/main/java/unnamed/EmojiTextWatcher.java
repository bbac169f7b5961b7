package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * emoji2's watcher of an EditText: while enabled, and once EmojiCompat has loaded, changed text is
 * processed for emoji.
 */
public final class EmojiTextWatcher implements TextWatcher {
    public final EditText context;
    public boolean enabled = true;
    public InitCallback initCallback;

    public EmojiTextWatcher(EditText editText) {
        this.context = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (enabled && before <= count && s instanceof Spannable
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** Once EmojiCompat has loaded, the whole text is processed, its selection kept. */
    public static void applyState(EditText editText, int loadState) {
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            EmojiCompat.get().process(text);
            if (start >= 0 && end >= 0) {
                Selection.setSelection(text, start, end);
            }
        }
    }

    /** Told when EmojiCompat has loaded. */
    public static class InitCallback extends EmojiCompat.InitCallback {
    }
}
