package unnamed;

import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;

import java.time.ZoneId;
import java.time.temporal.Temporal;
import java.util.function.BiFunction;

public final class TemporalZoneFunction implements BiFunction {
    @Override
    public final Object apply(Object temporal, Object zoneId) {
        return InstantDeserializer.i((Temporal) temporal, (ZoneId) zoneId);
    }
}
