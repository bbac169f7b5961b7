package app.identity;

/**
 * The device's identity could not be read from its configuration.
 */
public final class ConfigException extends Exception {
    public ConfigException(String detailMessage) {
        super(detailMessage);
    }
}
