/*
 * Adapts one of two checks to the Predicate interface, chosen by kind. Kind 0 passes first, second
 * and the tested value as Comparables to ComparableUtils.a. Every other kind passes first as a
 * String, second as a Class array and the tested value as a Method to MethodUtils.c.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.function.Predicate;

import org.apache.commons.lang3.compare.ComparableUtils;
import org.apache.commons.lang3.reflect.MethodUtils;

public final class CompositePredicate implements Predicate {

    public final int kind;
    public final Comparable first;
    public final Object second;

    public CompositePredicate(Comparable first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        Comparable first = this.first;
        // The casts happen only here, at test time. If the fields do not match the chosen kind,
        // the constructor still succeeds, but each call to test throws a ClassCastException.
        switch (kind) {
            case 0:
                return ComparableUtils.a(first, (Comparable) second, (Comparable) obj);
            default:
                return MethodUtils.c((String) first, (Class[]) second, (Method) obj);
        }
    }
}
