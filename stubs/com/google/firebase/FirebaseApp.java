// Stand-in for Firebase's FirebaseApp (firebase-common): named apps made from options, kept in memory;
// get hands out the app's Messaging component, the only one the code asks for. No backend is reached.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.internal.DataCollectionConfigStorage;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> APPS = new LinkedHashMap<>();

    private final String name;
    private final FirebaseOptions options;

    private FirebaseApp(String name, FirebaseOptions options) {
        this.name = name;
        this.options = options;
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>(APPS.values());
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        return initializeApp(context, options, DEFAULT_APP_NAME);
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        if (APPS.containsKey(name)) {
            throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        }
        FirebaseApp app = new FirebaseApp(name, options);
        APPS.put(name, app);
        return app;
    }

    public String getName() {
        return name;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        if (type == FirebaseMessaging.class) {
            return (T) FirebaseMessaging.getInstance();
        }
        throw new IllegalArgumentException("No component for " + type.getName());
    }

    /** Makes the app's data collection setting (b is the name that the code calls). */
    public static DataCollectionConfigStorage b(FirebaseApp app, Context context) {
        return new DataCollectionConfigStorage(context, app.getName());
    }
}
