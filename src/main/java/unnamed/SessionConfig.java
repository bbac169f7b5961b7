package unnamed;

/**
 * The screen-analytics SDK's session settings; SessionConfigurator hands its Builder to the
 * caller's configure step.
 */
public final class SessionConfig {
    public static final class Builder {
    }
}
