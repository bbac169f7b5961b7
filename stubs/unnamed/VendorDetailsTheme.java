// Stand-in for the consent SDK's theme of its vendor details screen: the style of its texts.
package unnamed;

public final class VendorDetailsTheme {
    public TextProperty textProperty = new TextProperty();
    public String backgroundColor;
    public String backButtonColor;
    public String toggleThumbColorOn;
    public String toggleThumbColorOff;
    public String toggleTrackColor;
    public TextStyle title;
    public TextStyle summaryTitle;
    public TextStyle summaryDescription;
    public TextStyle consentTitle;
    public TextStyle legitInterestTitle;
    public LinkStyle privacyNoticeLink;
}
