/*
 * Accepts every argument, null included, without looking at it.
 */
package unnamed;

import java.util.function.Predicate;


public final class ThreadPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // ThreadUtils' always-true predicate.
        return true;
    }
}
