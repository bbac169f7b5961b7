package com.google.firebase.perf.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Stand-in for Firebase Performance's remote config manager: after a fetch-and-activate it reads
 * the performance switch from Remote Config.
 */
public class RemoteConfigManager {
    public final FirebaseRemoteConfig remoteConfig;
    public boolean activated;
    public boolean performanceEnabled = true;

    public RemoteConfigManager(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** The fetch-and-activate success: new values were activated, so the switch is read again. */
    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.activated = Boolean.TRUE.equals(activated);
        if (manager.activated) {
            manager.performanceEnabled = !manager.remoteConfig.getBoolean("fpr_disabled_android_versions");
        }
    }

    /** The last fetch's time; a failed fetch clears it so that the next read fetches again. */
    public long firebaseRemoteConfigLastFetchTimestampMs;

    /** The fetch-and-activate failure: it is logged and the last fetch time cleared. */
    public static void b(RemoteConfigManager manager, Exception exception) {
        android.util.Log.w("FirebasePerformance", "Call to Remote Config failed: " + exception);
        manager.firebaseRemoteConfigLastFetchTimestampMs = 0;
    }
}
