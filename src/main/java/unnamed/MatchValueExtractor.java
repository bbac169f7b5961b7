/*
 * A Kotlin Function1 that maps a regex MatchResult to its matched text, shared through the single
 * INSTANCE created with arity 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class MatchValueExtractor extends Lambda implements Function1 {

    public static final MatchValueExtractor INSTANCE = new MatchValueExtractor(1);

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a MatchResult throws ClassCastException.
        MatchResult match = (MatchResult) o;
        return match.getValue();
    }

    public MatchValueExtractor(int arity) {
        super(arity);
    }
}
