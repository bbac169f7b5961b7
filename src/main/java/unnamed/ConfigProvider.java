package unnamed;

/** A source of the push services' settings: the Firebase credentials and the Huawei server settings. */
public interface ConfigProvider {
    ConfigKey getCredentials();

    ServerConfig getServerConfig();

    /** Reads the settings from the context. */
    void attach(android.content.Context context);

    /** The provider's token. */
    String getName();

    /** When the settings expire, or null. */
    Long getExpiry();
}
