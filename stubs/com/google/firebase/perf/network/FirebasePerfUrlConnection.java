// Stand-in for Firebase Performance Monitoring's URLConnection wrapper: hands the connection back as given, traces nothing.
package com.google.firebase.perf.network;

import java.io.IOException;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
