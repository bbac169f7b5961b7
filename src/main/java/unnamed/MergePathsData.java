package unnamed;

/**
 * The animation's merge-paths shape (`MergePaths` draws it): how the paths before it combine, and
 * whether it is hidden.
 */
public final class MergePathsData {
    public final String name;
    public final Mode mode;
    public final boolean hidden;

    public MergePathsData(String name, Mode mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }

    /** Appended as they are, or combined by union, difference, intersection or exclusive or. */
    public enum Mode {
        MERGE,
        ADD,
        SUBTRACT,
        INTERSECT,
        EXCLUDE_INTERSECTIONS
    }
}
