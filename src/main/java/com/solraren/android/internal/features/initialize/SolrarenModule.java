package com.solraren.android.internal.features.initialize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import unnamed.PreferencesStore;

/**
 * The screen-analytics SDK's module: a(context) makes the one instance (kept in b) on first use,
 * f() gives its preferences, d() its watcher of the current activity.
 */
public final class SolrarenModule {
    public static SolrarenModule b;

    public final PreferencesStore preferencesStore;

    public SolrarenModule(Context context) {
        this.preferencesStore = new PreferencesStore(context);
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(activityWatcher);
        }
    }

    public final ActivityWatcher activityWatcher = new ActivityWatcher();

    public static ActivityWatcher d() {
        return b.activityWatcher;
    }

    /** The activity that was resumed last, until it pauses: a() gives it, or null. */
    public static final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
        private Activity current;

        public Activity a() {
            return current;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            current = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (current == activity) {
                current = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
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
