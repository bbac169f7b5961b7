package unnamed;

import java.util.HashMap;

/** The screen-analytics SDK's consent settings (another class than the wallet's ConsentStore). */
public final class SdkConsentStore {
    public final TaggedLogger logger = new TaggedLogger("ConsentStore");
    public final Settings settings = new Settings();

    /** The consent values by name; reset() forgets them all. */
    public static final class Settings {
        public final HashMap<String, Object> values = new HashMap<>();

        public void reset() {
            values.clear();
        }
    }
}
