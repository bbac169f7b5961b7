/*
 * Long predicate that accepts every value: test ignores its argument and always returns true.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableLongPredicate;

public final class DefaultLongPredicate implements FailableLongPredicate {
    @Override
    public final boolean test(long j) {
        return true; // the test of FailableLongPredicate.TRUE
    }
}
