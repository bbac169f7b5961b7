package unnamed;

/**
 * An event that a wallet task recorded, dispatched through the session's Notifier once the task
 * releases the session.
 */
public final class ErrorEvent {
}
