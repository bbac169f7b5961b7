package unnamed;

/**
 * Style values of one consent-screen button; the holders create it empty and fill it later.
 */
public final class ButtonStyle {
    public String text;
    public String textColor;
    public String backgroundColor;
    public String borderColor;
    public String borderWidth;
    public String borderRadius;
    /** "true" for a button of the app's own style. */
    public String isCustom;
    public FontProperty font = new FontProperty();
}
