package unnamed;

import java.time.temporal.Temporal;
import java.util.function.BiFunction;

public final class TemporalZoneFunction implements BiFunction {
    @Override
    public final Object apply(Object temporal, Object zoneId) {
        // The deserializer's zone adjuster: the value is kept as it is.
        return (Temporal) temporal;
    }
}
