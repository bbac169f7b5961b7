package unnamed;


import java.time.OffsetDateTime;
import java.util.function.ToLongFunction;

public final class OffsetDateTimeLongMapper implements ToLongFunction {
	@Override
	public final long applyAsLong(Object obj) {
		OffsetDateTime odt = (OffsetDateTime) obj;
		// The input must be an OffsetDateTime, or the cast throws. The serializer's epoch
		// milliseconds.
		return odt.toInstant().toEpochMilli();
	}
}
