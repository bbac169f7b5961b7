package unnamed;

/** What a consent switch says: its description, and its on and off labels. */
public final class SwitchTexts {
    public final String description;
    public final String onText;
    public final String offText;

    public SwitchTexts(String description, String onText, String offText) {
        this.description = description;
        this.onText = onText;
        this.offText = offText;
    }
}
