/*
 * A predicate over Throwable that accepts exactly the non-null values.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

public final class NonNullThrowablePredicate implements Predicate<Throwable> {
    @Override
    public boolean test(Throwable th) {
        return Objects.nonNull(th);
    }
}
