// cycle: java-misc-1
package unnamed;

/** A source of the push services' settings: the Firebase credentials and the Huawei server settings. */
public interface ConfigProvider {
    ConfigKey getCredentials();

    ServerConfig getServerConfig();
}
