/*
 * Adapts a delegate to Predicate according to kind: with kind 0 the delegate is a
 * Functions.FailablePredicate run through Functions.test, and any other kind compares the delegate
 * string with the key of a Pair argument.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

public final class PredicateAdapter implements Predicate {
    public final Object delegate;
    public final int kind;
    
    public PredicateAdapter(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    @Override
    public final boolean test(final Object o) {
        switch (this.kind) {
            // StringUtils.equals is null-safe, so a null delegate matches only a null key, and a
            // non-Pair argument fails the cast.
            default: {
                return StringUtils.equals((String) this.delegate, (CharSequence) ((Pair) o).getKey());
            }
            case 0: {
                return Functions.test((Functions.FailablePredicate) this.delegate, o);
            }
        }
    }
}
