// Stand-in for Firebase Installations (firebase-installations): one installation id per app, made on
// this device and kept in memory; no backend registers it.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseInstallations {
    private static final Map<String, FirebaseInstallations> INSTANCES = new HashMap<>();
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    public static synchronized FirebaseInstallations getInstance(FirebaseApp app) {
        FirebaseInstallations installations = INSTANCES.get(app.getName());
        if (installations == null) {
            installations = new FirebaseInstallations();
            INSTANCES.put(app.getName(), installations);
        }
        return installations;
    }

    public Task<String> getId() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(id);
        return source.getTask();
    }
}
