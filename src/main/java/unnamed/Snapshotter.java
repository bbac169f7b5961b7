package unnamed;

/**
 * A screen snapshot strategy, as SnapshotFactory picks one: the default or, on API 26 and later,
 * the static one.
 */
public interface Snapshotter {
}
