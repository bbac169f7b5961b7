/*
 * Immutable record of an event id, a ConverterPool context and an EventPayload, exposed through
 * the TimestampedValue accessors with the id serving as timestamp(). Equality and hashing cover
 * all three fields.
 */
package unnamed;

public final class PersistedEvent extends TimestampedValue  {
    public final long eventId;
    public final ConverterPool transportContext;
    public final EventPayload event;

    public PersistedEvent(long eventId, ConverterPool transportContext, EventPayload event) {
        this.eventId = eventId;
        // Both references are required. A null fails here with a NullPointerException that names
        // the field, so equals and hashCode can dereference them.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        } else {
            this.transportContext = transportContext;
            if (event == null) {
                throw new NullPointerException("Null event");
            } else {
                this.event = event;
            }
        }
    }

    @Override
    public final EventPayload value() {
        return this.event;
    }

    @Override
    public final long timestamp() {
        return this.eventId;
    }

    @Override
    public final ConverterPool state() {
        return this.transportContext;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof TimestampedValue) {
            TimestampedValue that = (TimestampedValue)other;
            return this.eventId == that.timestamp() && this.transportContext.equals(that.state()) && this.event.equals(that.value());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits, then mixes each field in by xor and multiplication by
        // 1000003. For example, id 1 gives (1 ^ 1000003) * 1000003 before the context hash is
        // mixed in.
        int idHash = (int)(this.eventId ^ this.eventId >>> 32);
        int hash = (idHash ^ 1000003) * 1000003;
        int contextHash = this.transportContext.hashCode();
        return (hash ^ contextHash) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
