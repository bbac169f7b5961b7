package unnamed;

/**
 * The consent SDK's theme of its preference centre: colours, texts, buttons and links.
 */
public class PreferenceCenterTheme {
    public String backgroundColor;
    public String backButtonColor;
    public String headerColor;
    public String lineBreakColor;
    public String menuColor;
    public String rightChevronColor;
    public String tabSelectedColor;
    public String tabTextColor;
    public String toggleThumbColorOn;
    public String toggleThumbColorOff;
    public String toggleTrackColor;
    public TextStyle summaryTitle = new TextStyle();
    public TextStyle summaryDescription = new TextStyle();
    public TextStyle headerTitle = new TextStyle();
    public TextStyle purposeTitle = new TextStyle();
    public TextStyle purposeItemTitle = new TextStyle();
    public TextStyle purposeDescription = new TextStyle();
    public TextStyle purposesTitle = new TextStyle();
    public TextStyle purposesHeader = new TextStyle();
    public TextStyle categoryTitle = new TextStyle();
    public TextStyle categoryDescription = new TextStyle();
    public TextStyle sectionTitle = new TextStyle();
    public TextStyle alwaysActiveStatus = new TextStyle();
    public TextStyle purposeSettings = new TextStyle();
    public TextStyle vendorSettings = new TextStyle();
    public ButtonStyle acceptAllButton = new ButtonStyle();
    public ButtonStyle rejectAllButton = new ButtonStyle();
    public ButtonStyle confirmChoiceButton = new ButtonStyle();
    public CloseButtonProperty closeButton = new CloseButtonProperty();
    public LogoVisibility logo = new LogoVisibility();
    public LinkStyle policyLink = new LinkStyle();
    public LinkStyle vendorListLink = new LinkStyle();
    public LinkStyle sdkListLink = new LinkStyle();
}
