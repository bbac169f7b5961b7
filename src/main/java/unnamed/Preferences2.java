package unnamed;

/**
 * The preferences that a wallet session carries; the session keeps them and hands them on.
 */
public final class Preferences2 {
}
