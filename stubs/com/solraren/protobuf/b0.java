// Stand-in for the shaded protobuf runtime's Internal (shrunk to b0): its list types.
package com.solraren.protobuf;

import java.util.List;

public final class b0 {
    private b0() {
    }

    /** A message's repeated field: d() whether it can still be edited. */
    public interface e<E> extends List<E> {
        boolean d();
    }

    /** A repeated int field. */
    public interface c extends e<Object> {
    }

    /** A repeated long field. */
    public interface d extends e<Object> {
    }
}
