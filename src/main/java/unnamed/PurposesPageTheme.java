package unnamed;

import java.util.ArrayList;

/**
 * The consent SDK's purposes page: its texts, its save button and its purposes.
 */
public class PurposesPageTheme {
    public String show;
    public boolean showOtLogo;
    public String optionsText;
    public String pageHeader;
    public TextStyle title = new TextStyle();
    public TextStyle description = new TextStyle();
    public ButtonStyle saveChoiceButton = new ButtonStyle();
    public ArrayList<PurposeItem> purposes;
}
