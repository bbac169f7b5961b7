// Stand-in for the consent SDK's TV settings holder: where the banner's buttons go ("bottom", else at the side).
package unnamed;

public final class OtSdkHolder {
    private static final OtSdkHolder INSTANCE = new OtSdkHolder();

    public String buttonPosition = "";

    public static OtSdkHolder getInstance() {
        return INSTANCE;
    }
}
