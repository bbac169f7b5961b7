package unnamed;

import android.text.Editable;

/**
 * emoji2's editable factory, one for every EditText; it keeps the layout's change watcher class,
 * found on first use.
 */
public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object instanceLock = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class<?> watcherClass;
}
