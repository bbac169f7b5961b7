package unnamed;

/**
 * A value that DependencySorter's first constructor takes and only stores; no caller reads more of it.
 */
public class nf {
}
