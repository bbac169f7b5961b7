// Stand-in for Crashlytics' report persistence (firebase-crashlytics, an AAR): the order and filters of
// its report files, under the names that the code calls. a puts the latest session first, b takes
// event files, d the normal-priority ones (a high-priority event file ends with "_").
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
    private CrashlyticsReportPersistence() {
    }

    public static int a(File first, File second) {
        return second.getName().compareTo(first.getName());
    }

    public static boolean b(File dir, String name) {
        return name.startsWith("event");
    }

    public static boolean d(File dir, String name) {
        return name.startsWith("event") && !name.endsWith("_");
    }
}
