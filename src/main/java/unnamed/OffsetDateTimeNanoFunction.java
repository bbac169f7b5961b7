/*
 * ToIntFunction mapping an OffsetDateTime to its nano-of-second, a value from 0 to 999,999,999.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.util.function.ToIntFunction;

public final class OffsetDateTimeNanoFunction implements ToIntFunction {
    @Override
    public int applyAsInt(final Object object) {
        return ((OffsetDateTime) object).getNano();
    }
}
