/*
 * Maps a ZonedDateTime to its nanosecond-of-second field, which runs from 0 to 999,999,999.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.function.ToIntFunction;

public final class ZonedDateTimeNanoFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((ZonedDateTime) obj).getNano();
    }
}
