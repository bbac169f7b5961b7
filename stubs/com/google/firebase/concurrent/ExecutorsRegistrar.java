// Stand-in for Firebase's ExecutorsRegistrar (firebase-common, an AAR): the executors that Firebase's
// components share. g() makes the scheduler, e(container) the background executor.
package com.google.firebase.concurrent;

import com.google.firebase.components.ComponentContainer;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    public static ScheduledExecutorService g() {
        return Executors.newSingleThreadScheduledExecutor();
    }

    public static Executor e(ComponentContainer container) {
        return Executors.newCachedThreadPool();
    }
}
