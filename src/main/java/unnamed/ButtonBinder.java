package unnamed;

/** Binds a dialog's ButtonConfig to its button; its click runs the configuration's action (ClickDispatcher's type 1). */
public final class ButtonBinder {
    public static final int DEFAULT_VALUE = 0;

    private ButtonBinder() {
    }
}
