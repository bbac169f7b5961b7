// Stand-in for Crashlytics' remote config listener (firebase-crashlytics): told of rollout changes; no
// member is called.
package com.google.firebase.crashlytics.internal;

public class CrashlyticsRemoteConfigListener {
}
