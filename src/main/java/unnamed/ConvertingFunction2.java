/*
 * Converts by kind: 0 turns a temporal value into a ZonedDateTime, and any other kind turns a
 * Duration into its boxed nanosecond count.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.util.function.Function;

public final class ConvertingFunction2 implements Function {
    public final int kind;

    public ConvertingFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ZonedDateTime.from((TemporalAccessor) obj);
            default:
                // toNanos throws ArithmeticException once the nanosecond count overflows a long.
                return Long.valueOf(((Duration) obj).toNanos());
        }
    }
}
