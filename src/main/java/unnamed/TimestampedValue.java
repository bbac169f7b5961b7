/*
 * An AutoValue value type pairing an event payload with a timestamp and a ConverterPool.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimestampedValue {
    public abstract EventPayload value();

    public abstract long timestamp();

    public abstract ConverterPool state();
}
