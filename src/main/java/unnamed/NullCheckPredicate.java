/*
 * A java.util.function Predicate that accepts only null inputs.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

public final class NullCheckPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return Objects.isNull(obj);
    }
}
