package unnamed;

/**
 * The source of a wallet card session's connection settings, handed to BaseCardSession.
 */
public final class ConnectionSource {
}
