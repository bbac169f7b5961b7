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

    // Registers the breadcrumb handler with the analytics connector's breadcrumbs; no analytics SDK is present,
    // so no breadcrumb ever reaches it.
    public static void c(AnalyticsDeferredProxy proxy, com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler handler) {
    }
}
