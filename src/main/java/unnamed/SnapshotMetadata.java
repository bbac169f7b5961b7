package unnamed;

/** What a snapshot carries beside its code, value and priority; only passed along with it. */
public final class SnapshotMetadata {
}
