package unnamed;

/** The app's listener of the consent screens' events. */
public interface UiEventListener {
    void onEvent(UiEvent event);
}
