// Stand-in for AndroidX Lifecycle (lifecycle-viewmodel): state kept across a screen's recreation.
package androidx.lifecycle;

public abstract class ViewModel {
    private volatile boolean cleared = false;
    private final java.util.Map<String, Object> bagOfTags = new java.util.HashMap<>();

    /** Keeps a value for the view model's life (viewModelScope keeps its scope here); closed on clear. */
    @SuppressWarnings("unchecked")
    <T> T setTagIfAbsent(String key, T newValue) {
        synchronized (bagOfTags) {
            Object previous = bagOfTags.get(key);
            if (previous != null) {
                return (T) previous;
            }
            bagOfTags.put(key, newValue);
        }
        if (cleared) {
            closeWithRuntimeException(newValue);
        }
        return newValue;
    }

    @SuppressWarnings("unchecked")
    <T> T getTag(String key) {
        synchronized (bagOfTags) {
            return (T) bagOfTags.get(key);
        }
    }

    private static void closeWithRuntimeException(Object value) {
        if (value instanceof java.io.Closeable) {
            try {
                ((java.io.Closeable) value).close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected void onCleared() {
    }

    final void clear() {
        cleared = true;
        synchronized (bagOfTags) {
            for (Object value : bagOfTags.values()) {
                closeWithRuntimeException(value);
            }
        }
        onCleared();
    }
}
