// Stand-in for the consent SDK's QR code property: whether the banner shows a QR code, its content and text.
package unnamed;

public final class LinkStyle {
    /** "true" to show the QR code. */
    public String showQrCode;
    public String qrContent;
    public final TextProperty qrText = new TextProperty();
    /** A link's text and address, and "true" when it shows as a button. */
    public TextStyle text = new TextStyle();
    public String url;
    public String showAsButton;
}
