// Stand-in for the screen-analytics SDK's overlay activity observer (its model's anonymous class, under
// the name OverlayController gives it): keeps the resumed activity's window as the screen to capture,
// and stops the overlay's captures when that activity pauses.
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import unnamed.OverlayController;
import unnamed.SessionState;

public final class OverlayViewModel$currentSnapshotActivityLifecycleObserver$1 implements Application.ActivityLifecycleCallbacks {
    private final OverlayController controller;

    public OverlayViewModel$currentSnapshotActivityLifecycleObserver$1(OverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        SessionState.groupRef = new WeakReference<>((ViewGroup) activity.getWindow().getDecorView());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        controller.detach();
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
