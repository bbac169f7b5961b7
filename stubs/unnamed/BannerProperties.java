// Stand-in for the consent SDK's TV banner properties: its texts, logo, background colour, buttons and QR code.
package unnamed;

public final class BannerProperties {
    public final TextProperty title = new TextProperty();
    public final TextProperty subtitle = new TextProperty();
    public final TextProperty summary = new TextProperty();
    public final TextProperty details = new TextProperty();
    public final TextProperty logoText = new TextProperty();
    public final LogoProperty logo = new LogoProperty();
    public String backgroundColor;
    public final ButtonProperty allowAllButton = new ButtonProperty();
    public final ButtonProperty rejectAllButton = new ButtonProperty();
    public final ButtonProperty preferencesButton = new ButtonProperty();
    public final LinkStyle qrCode = new LinkStyle();
}
