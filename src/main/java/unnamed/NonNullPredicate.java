/*
 * Predicate that accepts any non-null object and rejects null. The variant passed to the
 * constructor picks a switch branch, but both branches apply the same Objects.nonNull check, so
 * every variant gives the same result.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

public final class NonNullPredicate implements Predicate {
    public final int variant;

    public NonNullPredicate(int i) {
        this.variant = i;
    }

    public NonNullPredicate() {
        this(0);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                return Objects.nonNull(obj);
            default:
                return Objects.nonNull(obj);
        }
    }
}
