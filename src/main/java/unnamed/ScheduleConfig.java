package unnamed;

import java.util.Map;

/**
 * The event transport's scheduling settings: a clock and, for each priority, its value
 * (SchedulerConfigValue holds them).
 */
public abstract class ScheduleConfig {
    public abstract Clock getClock();

    public abstract Map<Priority, ConfigValue> getValues();

    /** The scheduling of one priority. */
    public abstract static class ConfigValue {
    }
}
