package unnamed;

/**
 * The snapshot settings that SnapshotFactory hands on to StaticSnapshotter.
 */
public final class SnapshotConfig {
}
