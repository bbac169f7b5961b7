// Stand-in for the consent SDK's font settings of a text: size, registered font name, style and family (empty
// or -1 when the SDK's data gives none).
package unnamed;

public final class FontStyle {
    public String fontSize;
    public String fontName;
    public int fontTextStyle = -1;
    public String fontFamily;
}
