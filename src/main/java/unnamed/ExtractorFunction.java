package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.time.Duration;
import java.util.function.Function;

import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.lang3.tuple.Pair;

/**
 * kind picks what is taken from the argument. Any value other than 0, 1 or 2 falls through to the
 * Pair branch.
 */
public final class ExtractorFunction implements Function {
    public final int kind;

    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0:
                return ((AnnotatedMethod) arg).getFullName();
            case 1:
                return Long.valueOf(((Duration) arg).getSeconds());
            case 2:
                return Rule.l((String) arg);
            default:
                return ((Pair) arg).getValue();
        }
    }

    public ExtractorFunction(int i) {
        this.kind = i;
    }
}
