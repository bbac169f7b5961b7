package unnamed;

/** An authentication controller, as ListenerDispatcher names it: its listener's callbacks. */
public interface AuthController {
    /** Told when the controller cleans up, and of each event with its action controller. */
    interface Listener {
        void onCleanup();

        void onEvent(ActionController actionController);
    }
}
