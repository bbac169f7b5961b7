// Stand-in for the consent SDK's TV UI configuration (the banner's texts, buttons, logo and QR code, the link and
// toggle, the logo text's position). The SDK fills it from the consent server's answer; no consent server is
// reached here, so it holds the defaults: empty texts in black on white.
package unnamed;

public final class OtUiConfig {
    private static final OtUiConfig INSTANCE = new OtUiConfig();

    public final BannerProperties bannerProperties = new BannerProperties();
    public final ButtonProperty moreInfoButton = new ButtonProperty();
    public final ConfigProperty configProperty = new ConfigProperty();
    /** Where the logo text goes: "AfterTitle", "AfterDPD", else the header. */
    public String logoPosition = "";

    public static OtUiConfig getInstance() {
        return INSTANCE;
    }
}
