/*
 * Holds the settings it is given, the shared default settings and a logger tagged for Flutter
 * crash handling; construction only wires these fields.
 */
package unnamed;

public final class CrashProcessor
{
    public final Settings2 settings;
    public final DefaultSettings defaultSettings;
    public final TaggedLogger logger;

    public CrashProcessor(final Settings2 settings) {
        this.defaultSettings = DefaultSettings.INSTANCE;
        this.logger = new TaggedLogger("FlutterCrashProcessor");
        this.settings = settings;
    }
}
