// Stand-in for Firebase's ExecutorsRegistrar (firebase-common, an AAR): the executors that Firebase's
// components share. g() makes the scheduler.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    public static ScheduledExecutorService g() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
