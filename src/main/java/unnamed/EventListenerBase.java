package unnamed;

/** The base of the shared event listeners; its callers call no member of it. */
public interface EventListenerBase {
}
