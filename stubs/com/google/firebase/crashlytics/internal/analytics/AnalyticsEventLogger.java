// Stand-in for Crashlytics' AnalyticsEventLogger (firebase-crashlytics internal): where Crashlytics hands
// the analytics events that it logs.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
