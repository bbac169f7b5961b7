package unnamed;

/**
 * An HCE request event (written from DispatchRunnable6): the event on which a transaction handler's
 * session is shut down; its callers read none of its members.
 */
public class HceEvent {
}
