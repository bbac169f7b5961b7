package unnamed;

/** An event of the consent screens, by type, handed to the app's UI listener; label names the control. */
public final class UiEvent {
    public final int type;
    public String label;

    public UiEvent(int type) {
        this.type = type;
    }
}
