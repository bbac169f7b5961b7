/*
 * Chooses a Snapshotter. It returns a StaticSnapshotter with a new HashProvider when the caller
 * forces it or the static snapshot preference is on, on Android O or later. Otherwise it returns a
 * DefaultSnapshotter.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

public final class SnapshotFactory {

    public final SnapshotConfig config;
    public final PreferencesStore featureFlags;
    public final int sdkVersion;

    public SnapshotFactory(SnapshotConfig config, PreferencesStore featureFlags) {
        this.config = config;
        this.featureFlags = featureFlags;
        this.sdkVersion = Build.VERSION.SDK_INT;
    }

    @SuppressLint("NewApi")
    public final Snapshotter create(boolean forceMatrixSnapshot) {
        Snapshotter currentSnapshot = null;

        // A forced request skips the preference lookup by short-circuit; below O, even a forced
        // request gets the default.
        if (forceMatrixSnapshot || featureFlags.getBoolean(PreferenceKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false)) {
            if (sdkVersion >= Build.VERSION_CODES.O) {
                HashProvider hashProvider = new HashProvider();
                currentSnapshot = new StaticSnapshotter(hashProvider, config);
            }
        }

        if (currentSnapshot == null) {
            currentSnapshot = new DefaultSnapshotter();
        }

        return currentSnapshot;
    }

}
