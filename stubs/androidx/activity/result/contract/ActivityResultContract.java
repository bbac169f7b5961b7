// Stand-in for AndroidX Activity: how an input becomes an intent and a result its output.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    /** A result known at once, with nothing launched; null when the intent is to be launched. */
    public SerializableResult<O> getSynchronousResult(Context context, I input) {
        return null;
    }

    /** getSynchronousResult's result (SynchronousResult), under the name callers use. */
    public static final class SerializableResult<T> {
        private final T value;

        public SerializableResult(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
