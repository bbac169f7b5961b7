/*
 * AutoValue value type holding event payloads and raw bytes. AutoValue keeps the array reference
 * as given and compares arrays by content.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TokenPayload {
    public abstract Iterable<EventPayload> getItems();

    public abstract byte[] getPayload();

    @AutoValue.Builder
    public abstract static class TokenPayloadBuilder {
        public abstract TokenPayloadBuilder setItems(Iterable<EventPayload> items);

        public abstract TokenPayloadBuilder setPayload(byte[] payload);

        public abstract TokenPayload build();
    }
}
