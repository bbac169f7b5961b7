package com.solraren.android.internal.features.initialize;

import android.content.Context;

import unnamed.PreferencesStore;

/**
 * The screen-analytics SDK's module: a(context) makes the one instance (kept in b) on first use,
 * f() gives its preferences.
 */
public final class SolrarenModule {
    public static SolrarenModule b;

    public final PreferencesStore preferencesStore;

    public SolrarenModule(Context context) {
        this.preferencesStore = new PreferencesStore(context);
    }

    public static synchronized SolrarenModule a(Context context) {
        if (b == null) {
            b = new SolrarenModule(context.getApplicationContext());
        }
        return b;
    }

    public static PreferencesStore f() {
        return b.preferencesStore;
    }

    public unnamed.ConfigurationLoader configuration;

    public static synchronized unnamed.ConfigurationLoader c() {
        if (b.configuration == null) {
            b.configuration = new unnamed.ConfigurationLoader(b.preferencesStore);
        }
        return b.configuration;
    }
}
