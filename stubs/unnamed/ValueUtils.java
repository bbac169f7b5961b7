// Stand-in for the consent SDK's helper that reads a LiveData's value, which must be set.
package unnamed;

import androidx.lifecycle.LiveData;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static Object unwrap(LiveData<?> liveData) {
        Object value = liveData.getValue();
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }
}
