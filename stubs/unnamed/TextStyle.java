// Stand-in for the consent SDK's style of a text on its screens: the text itself.
package unnamed;

public final class TextStyle {
    public String text;
    public FontProperty font = new FontProperty();
    public String textAlignment;
    public String textColor;
    public String textVisibility;
}
