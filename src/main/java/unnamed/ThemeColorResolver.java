package unnamed;

/**
 * Picks a colour of the consent SDK's UC config for the theme mode: the dark one in the dark mode
 * (11), else the light one; a colour not given is empty.
 */
public final class ThemeColorResolver {
    public static final int DARK_MODE = 11;

    private ThemeColorResolver() {
    }

    public static String resolve(int themeMode, String color, String darkColor) {
        String picked = themeMode == DARK_MODE ? darkColor : color;
        return StringUtils4.isNullOrEmpty(picked) ? "" : picked;
    }
}
