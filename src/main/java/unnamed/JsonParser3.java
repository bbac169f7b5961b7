package unnamed;

/**
 * A helper that many unrelated callers name and build with no arguments; the members that they call come in
 * with them.
 */
public class JsonParser3 {
}
