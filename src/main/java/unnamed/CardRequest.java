package unnamed;

/**
 * An authenticator whose page (CardFragment) asks the customer to confirm with one button: the page's
 * title, subtitle and button text. Its counters are the ones that CardFragment steps.
 */
public abstract class CardRequest extends AuthenticatorBase {
    public static int counter;
    public static int index = 1;
    public final String title;
    public final String subtitle;
    public final String buttonText;

    protected CardRequest(String label, int iconRes, String title, String subtitle, String buttonText) {
        super(label, iconRes);
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
    }
}
