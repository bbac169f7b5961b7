package unnamed;

/**
 * The consent SDK's theme of its vendor list screen.
 */
public class VendorListTheme {
    public String backgroundColor;
    public String backButtonColor;
    public String lineBreakColor;
    public String rightChevronColor;
    public String filterOnColor;
    public String filterOffColor;
    public String filterSelectionColor;
    public String toggleThumbColorOn;
    public String toggleThumbColorOff;
    public String toggleTrackColor;
    public SearchBarProperty searchBar = new SearchBarProperty();
    public TextStyle title = new TextStyle();
    public TextStyle allowAllToggleText = new TextStyle();
    public TextStyle filterNavText = new TextStyle();
    public TextStyle filterItemTitle = new TextStyle();
    public ButtonStyle applyFilterButton = new ButtonStyle();
    public ButtonStyle confirmMyChoicesButton = new ButtonStyle();
    public JsonThemeParser pageHeader;
    /** The filter sheet's button and footer colours and its clear-filters text. */
    public String buttonColor;
    public String footerColor;
    public TextStyle clearFiltersStyle = new TextStyle();
}
