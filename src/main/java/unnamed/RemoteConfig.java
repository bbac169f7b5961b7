package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The screen-analytics SDK's remote configuration, as its checks read it: the sampling rule of the
 * recording ("content.rule.stats.samplingRate") and the feature flags ("body.root.features", each a
 * name, a version and whether it is enabled). Configuration.Data is one, read from its JSON.
 */
public final class RemoteConfig {

    private RemoteConfig() {
    }

    /** The part that holds the recording's sampling rule. */
    public static class Section {
        public final Content content;

        public Section(JSONObject json) {
            JSONObject content = json.optJSONObject("content");
            this.content = content == null ? null : new Content(content);
        }
    }

    /** The whole configuration: the sampling rule and the feature flags. */
    public static class ConfigPayload extends Section {
        public final Body body;

        public ConfigPayload(JSONObject json) {
            super(json);
            this.body = new Body(json.optJSONObject("body"));
        }
    }

    public static final class Content {
        public final Rule rule;

        Content(JSONObject json) {
            JSONObject rule = json.optJSONObject("rule");
            this.rule = rule == null ? null : new Rule(rule);
        }
    }

    public static final class Rule {
        public final Stats stats;

        Rule(JSONObject json) {
            this.stats = new Stats(json.optJSONObject("stats"));
        }
    }

    public static final class Stats {
        /** The share of sessions recorded, from 0 to 1. */
        public final double samplingRate;

        Stats(JSONObject json) {
            this.samplingRate = json == null ? 0 : json.optDouble("samplingRate", 0);
        }
    }

    public static final class Body {
        public final FeatureConfig.Section root;

        Body(JSONObject json) {
            this.root = new FeatureConfig.Section(json == null ? null : json.optJSONObject("root"));
        }
    }

    /** A feature flag: its name, the SDK version that it needs and whether it is on. */
    public static class FeatureFlag {
        public final String name;
        public final String version;
        public final boolean enabled;

        public FeatureFlag(JSONObject json) {
            this.name = json.optString("name");
            this.version = json.optString("version", "0.0.0");
            this.enabled = json.optBoolean("enabled");
        }
    }

    static List<FeatureConfig.Feature> features(JSONArray array) {
        List<FeatureConfig.Feature> features = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject feature = array.optJSONObject(i);
            if (feature != null) features.add(new FeatureConfig.Feature(feature));
        }
        return features;
    }
}
