// Stand-in for Crashlytics' deferred remote config proxy (firebase-crashlytics): when the remote config
// component arrives, its listener is handed to it; no remote config interop exists here, so the
// provider is only asked for it.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
        provider.get();
    }
}
