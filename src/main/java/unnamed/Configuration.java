package unnamed;

import org.json.JSONObject;

/**
 * The screen-analytics SDK's configuration, parsed from the JSON that its preferences keep under
 * RAW_CONFIGURATION_AS_JSON.
 */
public final class Configuration {
    public static final ConfigurationFormat format = new ConfigurationFormat();
    public static final Companion Companion = new Companion();

    /** One parsed configuration. */
    public static final class Data extends RemoteConfig.ConfigPayload {
        public final JSONObject json;

        public Data(JSONObject json) {
            super(json);
            this.json = json;
        }
    }

    public static final class Companion {
        public final Data parse(String raw) {
            return format.decode(raw);
        }
    }
}
