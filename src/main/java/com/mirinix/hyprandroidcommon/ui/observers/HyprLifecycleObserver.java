package com.mirinix.hyprandroidcommon.ui.observers;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.OnLifecycleEvent;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;

import androidx.lifecycle.LifecycleObserver;

/**
 * The observer to monitor a foreground or background state of an application.
 */
@Keep
public class HyprLifecycleObserver implements LifecycleObserver {

    /**
     * Built in an instance initializer from the runtime class, so a subclass gets its own tag,
     * e.g. "HYPR_CM_HyprLifecycleObserver".
     */
    private final String logTag;
    {
        logTag = "HYPR_CM_".concat(getClass().getSimpleName());
    }

    /**
     * Method to call on the foreground state
     */
    @OnLifecycleEvent(Event.ON_START)
    public void onMoveToForeground() {
        App.isDebug();
        // ON_START sets the flag and ON_STOP clears it, so it stays true only while the owner is
        // started.
        HyprSetup.setIsForeground(true);
    }

    /**
     * Method to call on the background state
     */
    @OnLifecycleEvent(Event.ON_STOP)
    public void onMoveToBackground() {
        App.isDebug();
        HyprSetup.setIsForeground(false);
    }
}
