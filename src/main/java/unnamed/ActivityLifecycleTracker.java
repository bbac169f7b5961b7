package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks,Startable,Stoppable, TouchEventListener {
    public final TouchRecorder touchRecorder;
    public final SessionConfig config;
    public final Application application;
    public final WeakListenerRegistry2 sessionRegistry;

    @Override
    public final synchronized void stop() {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.sessionRegistry.removeListener(this);
        this.touchRecorder.listener = null;
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        this.sessionRegistry.listeners.add(new WeakReference<>(this));
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        this.sessionRegistry.removeListener(this);
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
    }

    @Override
    public final synchronized void onTouchEvent(final MotionEvent motionEvent) {
        this.touchRecorder.record(motionEvent);
    }

    public ActivityLifecycleTracker(final Application application, final WeakListenerRegistry2 sessionRegistry, final SessionConfig config) {
        final JsonParser3 jsonParser3 = new JsonParser3();
        final TouchRecorder recorder = new TouchRecorder(application, jsonParser3);
        this.application = application;
        this.sessionRegistry = sessionRegistry;
        this.config = config;
        this.touchRecorder = recorder;
        application.registerActivityLifecycleCallbacks(this);
        sessionRegistry.listeners.add(new WeakReference<>(this));
        this.touchRecorder.listener = this;
    }
}
