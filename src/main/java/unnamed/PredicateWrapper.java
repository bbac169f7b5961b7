/*
 * A single Predicate type for two tests chosen by kind. Kind 0 treats target as a UnaryFunction
 * and returns its Boolean result for the input. Any other kind treats target as a Class and checks
 * whether the input Class can be assigned to it.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.Predicate;

public final class PredicateWrapper implements Predicate {
    public final int kind;
    public final Object target;

    public PredicateWrapper(Serializable obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // target must be a non-null UnaryFunction that returns a Boolean; otherwise the
                // null check or the cast fails.
                UnaryFunction function1 = (UnaryFunction) obj2;
                NullChecks.checkNotNull(function1, "");
                return ((Boolean) function1.invoke(obj)).booleanValue();
            default:
                // For example, target Number.class and input Integer.class give true; the reverse
                // gives false.
                return ((Class) obj2).isAssignableFrom((Class) obj);
        }
    }
}
