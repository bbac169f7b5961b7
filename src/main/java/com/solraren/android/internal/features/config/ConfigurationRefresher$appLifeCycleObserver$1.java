package com.solraren.android.internal.features.config;

import androidx.lifecycle.DefaultLifecycleObserver;

import unnamed.ConfigurationRefresher;

/** The configuration refresher's observer of the app's life cycle. */
public final class ConfigurationRefresher$appLifeCycleObserver$1 implements DefaultLifecycleObserver {
    public final ConfigurationRefresher refresher;

    public ConfigurationRefresher$appLifeCycleObserver$1(ConfigurationRefresher refresher) {
        this.refresher = refresher;
    }
}
