package unnamed;

import com.fasterxml.jackson.datatype.jsr310.ser.ZonedDateTimeWithZoneIdSerializer;

import java.time.ZonedDateTime;
import java.util.function.ToLongFunction;

public final class ZonedDateTimeToLongFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        // Any argument that is not a ZonedDateTime throws ClassCastException.
        return ZonedDateTimeWithZoneIdSerializer.a((ZonedDateTime) obj);
    }
}
