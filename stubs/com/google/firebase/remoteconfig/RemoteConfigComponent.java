// Stand-in for Firebase Remote Config's component (firebase-config): `a` gives the remote config that
// RemoteConfigProvider hands on, the one FirebaseRemoteConfig of this stand-in.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {

    public static FirebaseRemoteConfig a() {
        return FirebaseRemoteConfig.getInstance();
    }
}
