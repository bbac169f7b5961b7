// Stand-in for the Adobe mobile core's EventDataUtils: event data copied into maps and lists that
// cannot be changed.
package com.adobe.marketing.mobile.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDataUtils {
    private EventDataUtils() {
    }

    /** A deep copy of map that cannot be changed, nested maps and lists included; null for null. */
    public static Map<String, Object> immutableClone(Map<String, ?> map) {
        if (map == null) {
            return null;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            copy.put(entry.getKey(), cloneValue(entry.getValue()));
        }
        return Collections.unmodifiableMap(copy);
    }

    @SuppressWarnings("unchecked")
    private static Object cloneValue(Object value) {
        if (value instanceof Map) {
            return immutableClone((Map<String, ?>) value);
        }
        if (value instanceof Collection) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                copy.add(cloneValue(item));
            }
            return Collections.unmodifiableList(copy);
        }
        return value;
    }
}
