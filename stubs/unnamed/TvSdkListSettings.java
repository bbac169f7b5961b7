// Stand-in for the consent SDK's TV SDK list settings: whether the list is on.
package unnamed;

public final class TvSdkListSettings {
    private static final TvSdkListSettings INSTANCE = new TvSdkListSettings();

    public boolean enabled;

    public static TvSdkListSettings getInstance() {
        return INSTANCE;
    }
}
