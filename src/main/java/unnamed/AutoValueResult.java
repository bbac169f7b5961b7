package unnamed;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the concrete subclass, deriving equals, hashCode and toString from these
 * getters.
 */
@AutoValue
public abstract class AutoValueResult {

    @AutoValue.Builder
    public static abstract class Builder {
    }

    public abstract Integer getCount();

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract ResultKey getKey();

    public abstract byte[] getData();

    public abstract String getLabel();

    public abstract long getSize();
}
