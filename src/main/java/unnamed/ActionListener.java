/*
 * Callback contract for receiving review actions and for resetting any state the listener holds.
 */
package unnamed;

public interface ActionListener {
    void clear();

    void handleAction(ReviewAction reviewAction);
}
