package unnamed;

/**
 * The consent SDK's theme of its SDK list screen.
 */
public class SdkListTheme {
    public String backgroundColor;
    public String backButtonColor;
    public String lineBreakColor;
    public String filterOnColor;
    public String filterOffColor;
    public String filterSelectionColor;
    public SearchBarProperty searchBar = new SearchBarProperty();
    public TextStyle summaryTitle = new TextStyle();
    public TextStyle summaryDescription = new TextStyle();
    public TextStyle allowAllToggleText = new TextStyle();
    public TextStyle filterNavItem = new TextStyle();
    public TextStyle sdkItem = new TextStyle();
    public ButtonStyle applyFilterButton = new ButtonStyle();
}
