/*
 * Immutable event record; AutoValue generates its concrete class, equals, hashCode and toString
 * from these abstract getters, and the nested Builder declares no setters.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueResult {

    @AutoValue.Builder
    public static abstract class Builder {
    }

    public abstract Integer getEventCode();

    public abstract long getEventTimeMs();

    public abstract long getEventUptimeMs();

    public abstract ResultKey getNetworkConnectionInfo();

    public abstract byte[] getSourceExtension();

    public abstract String getSourceExtensionJsonProto3();

    public abstract long getTimezoneOffsetSeconds();
}
