/*
 * Stand-in for AndroidX Biometric's BiometricViewModel (minified as j): the prompt's state that its fragment
 * and the fragment's observers read.
 */
package androidx.biometric;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import unnamed.SettableLiveData;

public class j {
    /** The executor the client's callback runs on; null for the main thread. */
    public Executor a;
    /** The client's callback. */
    public BiometricPrompt.AuthenticationCallback c;
    /** Why the authentication was canceled (2: the negative button), -1 while it is not. */
    public int i = -1;
    /** Whether the client waits for a result. */
    public boolean j_2;
    /** The negative button's text. */
    public CharSequence m;
    /** Whether a failed attempt waits to be reported. */
    public SettableLiveData<Boolean> q;
    /** Whether a press of the negative button waits to be handled. */
    public SettableLiveData<Boolean> r;

    /** The negative button's text. */
    public CharSequence B() {
        return m;
    }

    /** Marks a press of the negative button as pending, or handled. */
    public void F(boolean pending) {
        if (r == null) {
            r = new SettableLiveData<>();
        }
        G(r, Boolean.valueOf(pending));
    }

    /** Sets the value on the main thread, posts it from any other. */
    public static <T> void G(SettableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.k(value);
        } else {
            liveData.i(value);
        }
    }

    /** Runs the client's callbacks on the main thread. */
    public static class b implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    }
}
