package unnamed;

/**
 * The consent SDK's search bar theme: its colours and placeholder.
 */
public class SearchBarProperty {
    public String placeholder;
    public String textColor;
    public String placeholderTextColor;
    public String iconColor;
    public String backgroundColor;
    public String borderColor;
    public String borderWidth;
    public String borderRadius;
}
