// Stand-in for Firebase Performance's transport (firebase-perf, an AAR): no metric is sent to Firebase;
// `e` keeps a logged network metric, with the app's state, in memory.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;

import java.util.ArrayList;
import java.util.List;

public class TransportManager {
    public final List<Object[]> logged = new ArrayList<>();

    public static void e(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
        synchronized (manager.logged) {
            manager.logged.add(new Object[] {metric, state});
        }
    }
}
