/*
 * Value holder that pairs a Clock with a map from Priority to ScheduleConfig.ConfigValue. The
 * constructor rejects a null for either field. equals, hashCode and toString are all built from
 * those two fields.
 */
package unnamed;

import java.util.Map;

public final class SchedulerConfigValue extends ScheduleConfig {
    public final Clock clock;
    public final Map<Priority, ScheduleConfig.ConfigValue> values;

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final Map<Priority, ScheduleConfig.ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality goes through the ScheduleConfig getters, so any ScheduleConfig implementation
        // with an equal clock and an equal values map counts as equal.
        return this == obj
                || obj instanceof ScheduleConfig
                && this.clock.equals(((ScheduleConfig) obj).getClock())
                && this.values.equals(((ScheduleConfig) obj).getValues());
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the multiplier 1000003, using the same fields as equals
        // so that equal instances hash alike.
        return (this.clock.hashCode() ^ 1000003) * 1000003
                ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock="
                + this.clock
                + ", values="
                + this.values
                + "}";
    }

    public SchedulerConfigValue(Clock clock, Map<Priority, ScheduleConfig.ConfigValue> values) {

        // A null fails at once with a NullPointerException that names the field, and clock is
        // checked before values.
        if (clock == null) {
            throw new NullPointerException("Null clock");
        } else {
            this.clock = clock;
            if (values == null) {
                throw new NullPointerException("Null values");
            } else {
                this.values = values;
            }
        }
    }
}
