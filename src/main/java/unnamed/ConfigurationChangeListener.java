package unnamed;

/** The configuration refresher's listener of configuration changes. */
public final class ConfigurationChangeListener {
    public final ConfigurationRefresher refresher;

    public ConfigurationChangeListener(ConfigurationRefresher refresher) {
        this.refresher = refresher;
    }
}
