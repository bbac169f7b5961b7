package unnamed;

import android.content.Context;

import app.data.error.RequestException;

/**
 * The wallet's configuration, kept for the process in its cache.
 */
public final class ConfigManager {
    public static int stateA;
    public static int stateB = 1;
    public final ConfigCache cache = new ConfigCache();
    public final FeatureSet features = new FeatureSet();

    public final FeatureSet getFeatures() {
        return features;
    }

    public final void load(Context context) throws RequestException {
    }

    public final void save(Context context) {
    }
}
