/*
 * Keeps the global logging level in step with two preferences. The constructor registers for
 * preference changes and applies the level once. After that, changes to either key reapply it, and
 * other keys are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogLevelController implements PreferencesStore.PreferenceListener {
    public final LogLevelSink logger;
    public final PreferencesStore preferences;

    public LogLevelController(
            LogLevelSink logger, PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.logger = logger;
        this.preferences = preferencesStore;
        // Registering before the first apply means a change made after construction is not missed.
        preferencesStore.addListener(this);
        applyLogLevel();
    }

    @Override
    public final void onPreferenceChanged(PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Only these two keys affect the level, so other changes cause no reconfiguration.
        if (key == PreferenceKey.VERBOSE_LOG || key == PreferenceKey.CLIENT_MODE_ACTIVATION_STATE) {
            applyLogLevel();
        }
    }

    public final void applyLogLevel() {
        // Later checks override earlier ones, so VERBOSE beats INFO and INFO beats PUBLIC. With
        // both flags true the result is VERBOSE. With both false, or both unset, it stays PUBLIC.
        Logging.LogType logType = Logging.LogType.PUBLIC;
        if (preferences.getBoolean(PreferenceKey.CLIENT_MODE_ACTIVATION_STATE, false)) {
            logType = Logging.LogType.INFO;
        }
        if (preferences.getBoolean(PreferenceKey.VERBOSE_LOG, false)) {
            logType = Logging.LogType.VERBOSE;
        }
        // getClass throws NullPointerException if logger is null.
        logger.getClass();
        Intrinsics.checkNotNullParameter(logType, "logType");
        TaggedLogger.sentinel.getClass();
        final Logging.LogType verbose = Logging.LogType.VERBOSE;
        // Replaces the static TaggedLogger.logger, so the change applies to every user of that
        // logger.
        TaggedLogger.logger = logType == verbose ? Logging.create(verbose) : Logging.create(logType);
    }

    public static final class LogLevelSink {}
}
