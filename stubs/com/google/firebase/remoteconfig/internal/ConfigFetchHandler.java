// Stand-in for Firebase Remote Config's ConfigFetchHandler: only the response of a fetch, which
// FirebaseRemoteConfig's fetch continuation receives.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
