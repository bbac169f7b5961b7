// Stand-in for Firebase's DataCollectionConfigStorage (firebase-common, an AAR): whether an app's
// automatic data collection is on, kept in the app's preferences under the app's key; on by default.
package com.google.firebase.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class DataCollectionConfigStorage {
    private final SharedPreferences preferences;

    public DataCollectionConfigStorage(Context context, String persistenceKey) {
        preferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return preferences.getBoolean("firebase_data_collection_default_enabled", true);
    }
}
