package unnamed;

/**
 * Told of changes to an {@link EventList}.
 */
public interface ChangeListener {
}
