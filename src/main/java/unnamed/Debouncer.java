package unnamed;

/**
 * Holds back a view tracker's rapid events and lets the last one through.
 */
public interface Debouncer {
}
