/*
 * Decides whether a session is picked for recording by comparing a persisted random sample in
 * 0..99 with the remote config's sampling rate as a percentage. Returns PROPAGATE_START when
 * picked, and PROPAGATE_STOP otherwise, including when no rule is loaded.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class RecordingRateSampler extends Lambda implements NoArgFunction {
    public final ConfigurationLoader source;
    public final PreferencesStore prefs;
    public final RandomProvider randomProvider;
    /**
     * When true, every invoke draws and stores a new sample instead of reusing the saved one.
     */
    public final boolean resample;

    public RecordingRateSampler(ConfigurationLoader configurationLoader, PreferencesStore preferencesStore, RandomProvider randomProvider, boolean z) {
        super(0);
        this.source = configurationLoader;
        this.prefs = preferencesStore;
        this.randomProvider = randomProvider;
        this.resample = z;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        RemoteConfig.Section defaultSection = this.source.config;
        RemoteConfig.Content content = defaultSection != null ? defaultSection.content : null;
        RemoteConfig.Rule rule = content != null ? content.rule : null;
        if (rule != null) {
            // samplingRate is a fraction scaled to percent: if 0.25 rounds to 25, samples 0
            // through 24 are picked.
            int roundedSamplingRate = RoundingUtils.roundToPercent(rule.stats.samplingRate * 100);
            PreferenceKey key = PreferenceKey.RECORDING_RATE;
            int i = this.prefs.getInt(key, -1);
            // -1 means no stored sample; a new draw is saved, so later invokes reuse it unless
            // resample is set.
            if (i == -1 || this.resample) {
                this.randomProvider.getClass();
                i = RandomProvider.DEFAULT.nextInt(100);
                this.prefs.putInt(key, i);
            }
            // Strict comparison, so a rate of 0 never picks and a rate of 100 always picks for
            // samples 0 to 99.
            var result = i < roundedSamplingRate;
            String msg = "recordingRate = " + roundedSamplingRate + ", randomSegmentSample = " + i + ",isDrawnForSessionReplayRecording = " + result;
            RecordingLogger.LOGGER.log(msg);
            if (result) {
                return PropagationResult.PROPAGATE_START;
            }
        }
        return PropagationResult.PROPAGATE_STOP;
    }
}
