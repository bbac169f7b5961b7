// Stand-in for Crashlytics' AnalyticsDeferredProxy (firebase-crashlytics): no analytics SDK is present,
// so the events that it would forward are dropped. b is the name that the code calls.
package com.google.firebase.crashlytics;

import android.os.Bundle;

public class AnalyticsDeferredProxy {
    public static void b(AnalyticsDeferredProxy proxy, String name, Bundle params) {
    }
}
