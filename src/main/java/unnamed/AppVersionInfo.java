package unnamed;

/**
 * The app's package name and version name, as read from the package manager.
 */
public final class AppVersionInfo {
    public String packageName;
    public String version;
}
