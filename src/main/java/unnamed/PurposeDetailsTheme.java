package unnamed;

/**
 * The consent SDK's theme of its purpose details screen.
 */
public class PurposeDetailsTheme {
    public String backgroundColor;
    public String backButtonColor;
    public String lineBreakColor;
    public String toggleThumbColorOn;
    public String toggleThumbColorOff;
    public String toggleTrackColor;
    public TextStyle groupTitle = new TextStyle();
    public TextStyle groupItemTitle = new TextStyle();
    public TextStyle groupDescription = new TextStyle();
    public TextStyle consentTitle = new TextStyle();
    public TextStyle legitInterestTitle = new TextStyle();
    public TextStyle alwaysActiveStatus = new TextStyle();
    public LinkStyle vendorListLink = new LinkStyle();
    public LinkStyle sdkListLink = new LinkStyle();
    public LinkStyle fullLegalTextLink = new LinkStyle();
}
