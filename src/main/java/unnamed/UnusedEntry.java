package unnamed;

/** A key of a fetch that a fetch callback is given. */
public interface UnusedEntry {
}
