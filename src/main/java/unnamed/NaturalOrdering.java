/*
 * A serializable singleton Guava Ordering that orders objects by their own compareTo.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;

public final class NaturalOrdering extends Ordering<Object> implements Serializable {
    private static final long serialVersionUID = 0;
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    /**
     * Deserializing yields the shared INSTANCE rather than a new copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // A null argument throws NullPointerException here before compareTo runs; a non-Comparable
        // one has already failed its cast.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
