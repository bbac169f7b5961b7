package unnamed;

/** An event of the consent screens, by type, handed to the app's UI listener; label names the control. */
public final class UiEvent {
    public final int type;
    public String label;
    /** A purpose's legitimate interest or a vendor's consent: its id and whether it is on (1) or off (0). */
    public String purposeId;
    public int checked;
    /** The vendor list of a vendor's consent event ("general"). */
    public String group;
    /** Why a consent screen is shown. */
    public com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason displayReason;

    public UiEvent(int type) {
        this.type = type;
    }
}
