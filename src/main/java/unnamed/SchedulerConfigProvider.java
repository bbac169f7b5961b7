package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The event transport's default scheduling, on the wall clock: each priority's delay before an upload
 * and the longest that its events may wait.
 */
public final class SchedulerConfigProvider implements TypedProvider2<ScheduleConfig> {
    public static final long ONE_DAY = 86400000L;

    /** The scheduling of one priority: its delay and the longest allowed delay, in milliseconds. */
    public static final class Delays extends ScheduleConfig.ConfigValue {
        public final long delta;
        public final long maxAllowedDelay;

        public Delays(long delta, long maxAllowedDelay) {
            this.delta = delta;
            this.maxAllowedDelay = maxAllowedDelay;
        }
    }

    @Override
    public ScheduleConfig get() {
        Map<Priority, ScheduleConfig.ConfigValue> values = new HashMap<>();
        values.put(Priority.DEFAULT, new Delays(30000L, ONE_DAY));
        values.put(Priority.HIGHEST, new Delays(1000L, ONE_DAY));
        values.put(Priority.VERY_LOW, new Delays(ONE_DAY, ONE_DAY));
        return new SchedulerConfigValue(ClockModuleOne.Holder.instance.get(), values);
    }
}
