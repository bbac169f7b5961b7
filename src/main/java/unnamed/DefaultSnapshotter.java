package unnamed;

/**
 * The snapshot strategy that SnapshotFactory falls back to.
 */
public final class DefaultSnapshotter implements Snapshotter {
}
