package unnamed;

/**
 * The static snapshot strategy: it hashes what it captures through its HashProvider, under the
 * snapshot settings that SnapshotFactory hands on.
 */
public final class StaticSnapshotter implements Snapshotter {

    public final HashProvider hashProvider;
    public final SnapshotConfig config;

    public StaticSnapshotter(HashProvider hashProvider, SnapshotConfig config) {
        this.hashProvider = hashProvider;
        this.config = config;
    }
}
