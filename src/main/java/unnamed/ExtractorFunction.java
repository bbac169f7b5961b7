/*
 * Adapts four small extractions to a Function selected by kind: a method's full name, a Duration's
 * whole seconds, a fresh empty list, or a Pair's value.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public final class ExtractorFunction implements Function {
    public final int kind;

    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0:
                return ((AnnotatedMethod) arg).getFullName();
            case 1:
                // Fractional seconds are dropped: a Duration of 90.7 seconds gives 90.
                return Long.valueOf(((Duration) arg).getSeconds());
            case 2:
                // Rule.parseRules' computeIfAbsent: a new list of rules for the pattern key.
                return new ArrayList<>();
            // Any kind other than 0, 1 or 2 lands here.
            default:
                return ((Pair) arg).getValue();
        }
    }

    public ExtractorFunction(int i) {
        this.kind = i;
    }
}
