/*
 * Forwards each tested double to the interface's static e method and returns whatever it gives
 * back.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoublePredicate;

public final class FailableDoublePredicateAdapter implements FailableDoublePredicate {
    @Override
    public final boolean test(double d) {
        return FailableDoublePredicate.e(d);
    }
}
