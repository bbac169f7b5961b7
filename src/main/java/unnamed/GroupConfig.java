package unnamed;

/** The configuration of a consent group; ConsentGroup only holds and compares it. */
public final class GroupConfig {
}
