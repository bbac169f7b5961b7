// Stand-in for Firebase's FirebaseCommonRegistrar (firebase-common): d reads the app's target SDK
// level, the "android-target-sdk" version that Firebase records.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String d(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    // a reads the app's minimum SDK level, the "android-min-sdk" version that Firebase records.
    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.minSdkVersion) : "";
    }

    // c reads the package that installed the app, the "android-installer" version that Firebase
    // records (empty when none is known).
    public static String c(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null ? installer : "";
    }
}
