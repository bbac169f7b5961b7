// Stand-in for AndroidX emoji2's EmojiCompat: no emoji font can be had here, so its loading has
// failed and processing leaves text as it is.
package androidx.emoji2.text;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EmojiCompat {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static final EmojiCompat INSTANCE = new EmojiCompat();

    public final ReadWriteLock mInitLock = new ReentrantReadWriteLock();
    public final Collection<InitCallback> mInitCallbacks = new LinkedHashSet<>();

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return LOAD_STATE_FAILED;
    }

    public CharSequence process(CharSequence text) {
        return text;
    }

    /** Processes the [start, end) range of the text: with no font, the text stays as it is. */
    public CharSequence process(CharSequence text, int start, int end) {
        return text;
    }

    /** Loading has already failed: the callback hears it on the main thread. */
    public void registerInitCallback(InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(null));
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
