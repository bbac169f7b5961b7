/*
 * Keeps a parsed configuration in step with the JSON string saved in preferences. The constructor
 * parses the stored string once and then registers for change callbacks, and only changes to the
 * raw-configuration key trigger a new parse. config is null whenever nothing usable is stored.
 */
package unnamed;

public final class ConfigurationLoader implements PreferencesStore.PreferenceListener {
    public static final TaggedLogger log = new TaggedLogger("Configuration");
    public Configuration.Data config;
    public String rawConfig;
    public final PreferencesStore preferencesStore;

    public ConfigurationLoader(PreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
        this.config = this.loadConfig();
        this.rawConfig = "";
        // Registration comes after the first load, so no callback can hit a half-built loader.
        this.preferencesStore.addListener(this);
    }

    @Override
    public final void onPreferenceChanged(PreferenceKey key) {
        if (key == PreferenceKey.RAW_CONFIGURATION_AS_JSON) {
            this.config = this.loadConfig();
        }
    }

    public final Configuration.Data loadConfig() {
        String config;
        log.logAndReturn("retrieving last config from preferences...");
        String RAW_CONFIGURATION_AS_JSON = this.preferencesStore.getString(PreferenceKey.RAW_CONFIGURATION_AS_JSON, null);
        // A null value and an empty string both count as no saved configuration.
        if (RAW_CONFIGURATION_AS_JSON != null && RAW_CONFIGURATION_AS_JSON.length() != 0) {
            log.logAndReturn("config is: " + RAW_CONFIGURATION_AS_JSON);
            config = RAW_CONFIGURATION_AS_JSON;
        } else {
            log.logAndReturn("No configuration saved.");
            config = null;
        }
        if (config == null) {
            return null;
        }
        ConfigurationFormat format = Configuration.format;
        return Configuration.Companion.parse(config);
    }

}
