/*
 * A function that turns a Duration into whole minutes with toMinutes, dropping the remainder: 90
 * seconds gives 1.
 */
package unnamed;

import java.time.Duration;
import java.util.function.Function;

public final class DurationToMinutesFunction implements Function<Duration, java.lang.Long> {

    @Override
    public final java.lang.Long apply(Duration duration) {
        return duration.toMinutes();
    }

}
