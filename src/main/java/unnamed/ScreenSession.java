package unnamed;

/** The screen-analytics SDK's current screen: its id, name and variables, and the label that overrides the found one. */
public final class ScreenSession {
    public String screenId;
    public String screenName;
    public CustomVar[] screenVariables;
    public String current;
}
