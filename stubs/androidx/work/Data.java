// Stand-in for AndroidX WorkManager (androidx.work.Data): a work's input or progress data, which the carried
// work-result and progress holders only pass along; the consent SDK's downloads put their URLs in it.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class Data {
    private final Map<String, Object> values;

    public Data() {
        this(new HashMap<>());
    }

    Data(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** getString under the short name b. */
    public String b(String key) {
        return getString(key);
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Data build() {
            return new Data(new HashMap<>(values));
        }
    }
}
