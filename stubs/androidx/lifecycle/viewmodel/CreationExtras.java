// Stand-in for AndroidX Lifecycle (lifecycle-viewmodel): extra values handed to a view model factory.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    protected final Map<Key<?>, Object> map = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) map.get(key);
    }

    public interface Key<T> {
    }

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();
    }
}
