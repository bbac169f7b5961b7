// Stand-in for the consent SDK's parsed theme entry of a text: the style read from the theme's JSON.
package unnamed;

public final class JsonThemeParser {
    public Object value;
}
