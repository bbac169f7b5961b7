/*
 * Adds emoji handling to an EditText and rejects null up front. EditTextAttacher registers an
 * EmojiTextWatcher on the field and installs a single process-wide EmojiEditableFactory as its
 * editable factory. Later EditTexts reuse that factory.
 */
package unnamed;

import android.widget.EditText;

public final class EmojiEditTextHelper2 {
    public final EditTextAttacher emojiHelper;

    public EmojiEditTextHelper2(EditText editText) {
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        this.emojiHelper = new EditTextAttacher(editText);
    }

    public static class EmojiHelperBase {
    }

    public static final class EditTextAttacher extends EmojiHelperBase {

        public final EditText editText;

        public final EmojiTextWatcher watcher;

        public EditTextAttacher(EditText editText) {
            this.editText = editText;
            EmojiTextWatcher textWatcher = new EmojiTextWatcher(editText);
            this.watcher = textWatcher;
            editText.addTextChangedListener(textWatcher);
            // Lazily create the shared editable factory
            if (EmojiEditableFactory.instance == null) {
                // The outer null test skips the lock once the factory exists. The inner test stops
                // two threads that both passed the outer test from each building a factory.
                synchronized (EmojiEditableFactory.instanceLock) {
                    if (EmojiEditableFactory.instance == null) {
                        EmojiEditableFactory factory = new EmojiEditableFactory();
                        try {
                            // Loads DynamicLayout$ChangeWatcher by name without initializing it.
                            // Any failure is swallowed, which leaves watcherClass unchanged while
                            // the factory is still published.
                            EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                    EmojiEditableFactory.class.getClassLoader());
                        } catch (Throwable ignored) {
                        }
                        EmojiEditableFactory.instance = factory;
                    }
                }
            }
            editText.setEditableFactory(EmojiEditableFactory.instance);
        }
    }
}
