package unnamed;

/** Helpers of the consent screens' sheets. */
public final class SheetHelper {
    /** Hands the event to the listener, when there is one. */
    public static void send(UiEvent event, UiEventListener listener) {
        if (listener != null) {
            listener.onEvent(event);
        }
    }
}
