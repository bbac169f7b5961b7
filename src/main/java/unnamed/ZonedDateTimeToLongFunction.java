/*
 * Maps a ZonedDateTime to epoch milliseconds, so values in different zones compare by instant.
 */
package unnamed;


import java.time.ZonedDateTime;
import java.util.function.ToLongFunction;

public final class ZonedDateTimeToLongFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((ZonedDateTime) obj).toInstant().toEpochMilli();
    }
}
