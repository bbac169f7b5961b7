// Stand-in for the shaded protobuf runtime's message builder helpers (AbstractMessageLite.Builder, shrunk to a_2).
package com.solraren.protobuf;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** Appends the values to the list; a null value throws. */
    @SuppressWarnings("unchecked")
    public static void addAll(Iterable<?> values, List<?> list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            ((List<Object>) list).add(value);
        }
    }
}
