/*
 * No-argument check that decides whether session recording applies. It finds the first feature
 * flag named "session_recording" in the loaded remote config. It returns EVALUATE only when that
 * flag is enabled and its version passes the comparison with "4.29.0". A missing config, missing
 * flag, disabled flag or failing version all return PROPAGATE_STOP.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * SessionRecording version check.
 */
public final class SessionRecordingVersionCheck extends Lambda implements NoArgFunction {

    public SessionRecordingVersionCheck(
            ConfigurationLoader settings,
            SessionOptions options,
            VersionInfo buildInformation
    ) {
        // Arity 0 for the Kotlin Lambda base, matching the no-argument invoke.
        super(0);
        this.settings = settings;
        this.options = options;
        this.buildInformation = buildInformation;
    }

    @Override
    public final Object invoke() {
        RemoteConfig.ConfigPayload cfg = this.settings.config;
        if (cfg != null) {
            Iterator iterator = cfg.body.root.features.iterator();
            Object found;
            // The loop stops at the first feature named exactly "session_recording"; if the list
            // runs out, found is null.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual("session_recording", ((RemoteConfig.FeatureFlag) found).name));

            RemoteConfig.FeatureFlag flag = (RemoteConfig.FeatureFlag) found;
            if (flag != null && flag.enabled) {
                options.getClass();
                // Kotlin's check throws NullPointerException if buildInformation is null, even
                // though its value is not used afterward.
                Intrinsics.checkNotNullExpressionValue(buildInformation, "buildInformation");
                SemanticVersion version = new SemanticVersion(flag.version);
                // EVALUATE requires "4.29.0".compareTo(flag version) to be zero or positive, that
                // is, the flag's version must not order after 4.29.0.
                if (new SemanticVersion("4.29.0").compareTo(version) >= 0) {
                    return CheckResult.EVALUATE;
                }
            }
        }

        return CheckResult.PROPAGATE_STOP;
    }

    public final ConfigurationLoader settings;
    public final SessionOptions options;
    public final VersionInfo buildInformation;
}
