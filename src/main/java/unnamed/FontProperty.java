package unnamed;

/**
 * A text's font in the consent SDK's theme: size, name, style and family.
 */
public class FontProperty {
    public String fontSize;
    public String fontName;
    public int fontStyle = -1;
    public String fontFamily;
}
