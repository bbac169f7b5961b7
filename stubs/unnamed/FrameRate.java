// Stand-in for the screen-analytics SDK's session-replay quality levels: each level's frame rate, read
// from the configuration's level names.
package unnamed;

import java.util.Locale;

public enum FrameRate {
    LOW(1),
    MEDIUM(2),
    HIGH(4);

    public static final String DEFAULT_LEVEL = "medium";

    public final int value;

    FrameRate(int value) {
        this.value = value;
    }

    public static final class Parser {
        private Parser() {
        }

        /** The level that a configuration names; an unknown name is the default level. */
        public static FrameRate parse(String level) {
            for (FrameRate rate : values()) {
                if (rate.name().equals(level.toUpperCase(Locale.ROOT))) {
                    return rate;
                }
            }
            return MEDIUM;
        }
    }
}
