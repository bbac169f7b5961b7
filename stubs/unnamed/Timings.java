// Stand-in for the screen-analytics SDK's time measurements: start times and measured durations
// (milliseconds) by key.
package unnamed;

import java.util.LinkedHashMap;

public final class Timings {
    public final LinkedHashMap startTimes = new LinkedHashMap();
    public final LinkedHashMap durations = new LinkedHashMap();
    public final Logger logger = message -> android.util.Log.d("Timings", message);

    public interface Logger {
        void log(String message);
    }
}
