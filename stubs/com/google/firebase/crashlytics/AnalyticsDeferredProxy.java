// Stand-in for Crashlytics' AnalyticsDeferredProxy (firebase-crashlytics): no analytics SDK is present,
// so the events that it would forward are dropped. b is the name that the code calls.
package com.google.firebase.crashlytics;

import android.os.Bundle;

public class AnalyticsDeferredProxy {
    public static void b(AnalyticsDeferredProxy proxy, String name, Bundle params) {
    }

    // Called with the analytics connector's provider once it is there; no analytics SDK is present, so nothing
    // subscribes to it.
    public static void a(AnalyticsDeferredProxy proxy, com.google.firebase.inject.Provider provider) {
    }
}
