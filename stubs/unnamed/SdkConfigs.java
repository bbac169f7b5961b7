// Stand-in for the screen-analytics SDK's network capture settings (not carried): the current settings,
// which the SDK's start would fetch from its project configuration (not in the project: none).
package unnamed;

public final class SdkConfigs {
    public static LibraryConfig current;

    private SdkConfigs() {
    }

    public static LibraryConfig current() {
        return current;
    }
}
