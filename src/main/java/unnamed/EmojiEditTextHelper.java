/*
 * Adds emoji handling to an EditText by wrapping its key listener and input connection and by
 * switching emoji processing on or off. Every call reaches the EmojiEditTextHelper2 built in the
 * constructor: its attacher supplies the EditText for wrapped connections, and its watcher holds
 * the enabled flag and any pending EmojiCompat init callback. loadAttributes reads the flag from
 * XML and applies it through setEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiEditTextHelper {
    public final EditText editText;
    public final EmojiEditTextHelper2 helper;

    public EmojiEditTextHelper(EditText editText) {
        this.editText = editText;
        this.helper = new EmojiEditTextHelper2(editText);
    }

    public final KeyListener filterKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        EmojiEditTextHelper2.EditTextAttacher editTextAttacher = this.helper.emojiHelper;
        editTextAttacher.getClass();
        // Number listeners and listeners that are already EmojiKeyListener come back as-is, so
        // calling this repeatedly never nests wrappers.
        if (keyListener instanceof EmojiKeyListener) {
            return keyListener;
        }
        // Null stays null instead of becoming a wrapper around nothing.
        if (keyListener == null) {
            return null;
        }
        return keyListener instanceof NumberKeyListener ? keyListener : new EmojiKeyListener(keyListener);
    }

    public final void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean emojiEnabled;
        TypedArray obtainStyledAttributes = editText.getContext().obtainStyledAttributes(attributeSet, Styleables.textViewAttrs, defStyleAttr, 0);
        try {
            // Index 14 of Styleables.textViewAttrs is read; when it is absent, emoji processing
            // defaults to enabled.
            if (obtainStyledAttributes.hasValue(14)) {
                emojiEnabled = obtainStyledAttributes.getBoolean(14, true);
            } else {
                emojiEnabled = true;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws; setEnabled runs
            // only after that.
            obtainStyledAttributes.recycle();
        }
        setEnabled(emojiEnabled);
    }

    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditTextHelper2 emojiEditTextHelper2 = this.helper;
        if (inputConnection == null) {
            emojiEditTextHelper2.getClass();
            return null;
        }
        EmojiEditTextHelper2.EditTextAttacher editTextAttacher = emojiEditTextHelper2.emojiHelper;
        editTextAttacher.getClass();
        // A connection that is already an EmojiInputConnection is returned unchanged, so
        // re-wrapping cannot stack.
        return inputConnection instanceof EmojiInputConnection ? inputConnection : new EmojiInputConnection(editTextAttacher.editText, inputConnection, editorInfo);
    }

    public final void setEnabled(boolean enabled) {
        EmojiTextWatcher emojiCompatState = this.helper.emojiHelper.watcher;
        // Setting the current value again does nothing, so the callback is not removed and the
        // state not reapplied.
        if (emojiCompatState.enabled != enabled) {
            if (emojiCompatState.initCallback != null) {
                EmojiCompat emojiCompat = EmojiCompat.get();
                EmojiTextWatcher.InitCallback initCallback = emojiCompatState.initCallback;
                emojiCompat.getClass();
                CommonUtils3.checkNotNull(initCallback, "initCallback cannot be null");
                // The pending init callback is removed from EmojiCompat under its write lock, and
                // the lock is released in finally even if removal throws.
                emojiCompat.mInitLock.writeLock().lock();
                try {
                    emojiCompat.mInitCallbacks.remove(initCallback);
                } finally {
                    emojiCompat.mInitLock.writeLock().unlock();
                }
            }
            emojiCompatState.enabled = enabled;
            if (enabled) {
                // On enabling, EmojiCompat's current load state is applied right away instead of
                // waiting for a callback.
                EmojiTextWatcher.applyState(emojiCompatState.context, EmojiCompat.get().getLoadState());
            }
        }
    }
}
