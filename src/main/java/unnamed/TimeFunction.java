/*
 * Works as a Function whose kind picks the conversion: 0 passes the argument to
 * InstantDeserializer.d, and any other value turns a Duration into milliseconds, returned boxed as
 * a Long.
 */
package unnamed;

import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;

import java.time.Duration;
import java.util.function.Function;

public final class TimeFunction implements Function {
    public final int kind;

    public TimeFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return InstantDeserializer.d((InstantDeserializer.FromDecimalArguments) obj);
            // Every kind except 0 lands here, so the argument must then be a Duration or the cast
            // throws.
            default:
                return ((Duration) obj).toMillis();
        }
    }
}
