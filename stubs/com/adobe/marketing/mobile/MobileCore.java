// Stand-in for the Adobe Experience Platform Mobile SDK's MobileCore (analytics, not rebuilt): keeps the dispatched events in memory.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MobileCore {
    public static final List<Event> dispatched = new ArrayList<>();

    private MobileCore() {
    }

    /** Dispatches an event. */
    public static synchronized void a(Event event) {
        dispatched.add(event);
    }

    /** Set once the application is known (setApplication). */
    public static final AtomicBoolean a = new AtomicBoolean(false);
    public static Application application;

    /** Sets the application (setApplication). */
    public static void d(Application app) {
        application = app;
        unnamed.MobileCoreAppContext.INSTANCE.setApplication(app);
        a.set(true);
    }
}
