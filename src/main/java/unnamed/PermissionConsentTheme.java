package unnamed;

/**
 * The consent SDK's theme of its permission consent (age gate) prompt.
 */
public class PermissionConsentTheme {
    public String backgroundColor;
    public TextStyle title = new TextStyle();
    public TextStyle description = new TextStyle();
    public ButtonStyle giveConsentButton = new ButtonStyle();
    public ButtonStyle cancelConsentButton = new ButtonStyle();
    public String show;
    public boolean showLogo;
    public String logoUrl;
}
