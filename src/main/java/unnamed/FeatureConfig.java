package unnamed;

import java.util.List;

import org.json.JSONObject;

/** The screen-analytics SDK's feature flags (the remote configuration's "features"). */
public final class FeatureConfig {

    private FeatureConfig() {
    }

    /** A list of features. */
    public static class Section {
        public final List<Feature> features;

        public Section(JSONObject json) {
            this.features = RemoteConfig.features(json == null ? null : json.optJSONArray("features"));
        }
    }

    public static final class Feature extends RemoteConfig.FeatureFlag {
        public Feature(JSONObject json) {
            super(json);
        }
    }
}
