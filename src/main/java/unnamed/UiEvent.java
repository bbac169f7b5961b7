package unnamed;

/** An event of the consent screens, by type, handed to the app's UI listener; label names the control. */
public final class UiEvent {
    public final int type;
    public String label;
    /** A purpose's legitimate interest event: the purpose and whether it is on (1) or off (0). */
    public String purposeId;
    public int checked;

    public UiEvent(int type) {
        this.type = type;
    }
}
