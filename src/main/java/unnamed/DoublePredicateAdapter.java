/*
 * Implements FailableDoublePredicate by delegating each test to the interface's static a method.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoublePredicate;

public final class DoublePredicateAdapter implements FailableDoublePredicate {
    @Override
    public final boolean test(double value) {
        return FailableDoublePredicate.a(value);
    }
}
