// cycle: java-misc-1
package unnamed;

/** A source of the push services' settings: the Firebase credentials and the Huawei server settings. */
public interface ConfigProvider {
    ConfigKey getCredentials();

    ServerConfig getServerConfig();

    /** Reads the settings from the context (cycle: fido-rest). */
    void attach(android.content.Context context);

    /** The provider's token (cycle: fido-rest). */
    String getName();

    /** When the settings expire, or null (cycle: fido-rest). */
    Long getExpiry();
}
