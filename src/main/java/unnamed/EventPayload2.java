/*
 * Abstract AutoValue value type for a batch payload holding metadata, log events, a sequence
 * number, a session id, device info and start and end times; the log events list is encoded under
 * the field name "logEvent".
 */
package unnamed;

import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

@AutoValue
public abstract class EventPayload2 {

    public abstract PayloadMetadata getMetadata();

    @Encodable.Field(name = "logEvent")
    public abstract List<AutoValueResult> getLogEvents();

    public abstract Integer getSequenceNumber();

    public abstract String getSessionId();

    public abstract PayloadDeviceInfo getDeviceInfo();

    public abstract long getStartTimeMillis();

    public abstract long getEndTimeMillis();

    @AutoValue.Builder
    public abstract static class Builder {
    }
}
