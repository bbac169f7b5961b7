/*
 * Turns the static FailableIntPredicate.a into a predicate instance: test passes each int to it
 * and returns its result.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntPredicate;

public final class IntPredicateAdapter implements FailableIntPredicate {
    @Override
    public final boolean test(int i) {
        boolean result = FailableIntPredicate.a(i);
        return result;
    }
}
