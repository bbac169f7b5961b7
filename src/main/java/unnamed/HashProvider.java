package unnamed;

/**
 * Hashes what StaticSnapshotter captures.
 */
public final class HashProvider {
}
