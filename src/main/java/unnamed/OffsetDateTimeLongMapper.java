package unnamed;

import com.fasterxml.jackson.datatype.jsr310.ser.OffsetDateTimeSerializer;

import java.time.OffsetDateTime;
import java.util.function.ToLongFunction;

public final class OffsetDateTimeLongMapper implements ToLongFunction {
	@Override
	public final long applyAsLong(Object obj) {
		OffsetDateTime odt = (OffsetDateTime) obj;
		// The input must be an OffsetDateTime, or the cast throws. The long comes from the
		// serializer's helper a.
		return OffsetDateTimeSerializer.a(odt);
	}
}
