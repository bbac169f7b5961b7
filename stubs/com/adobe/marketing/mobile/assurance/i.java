// Stand-in for the Adobe Experience Platform Assurance SDK's session class (obfuscated name "i"): no
// Assurance server is reached, so `c` logs a client message locally, `d` queues a plug-in's event
// for a connection that never opens, and `b` (connect with a session token) fails and tells the
// status listener. `m` keeps the last connected URL, `k` the status listener (`d`).
package com.adobe.marketing.mobile.assurance;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogVisibility;
import unnamed.PluginEvent;
import unnamed.AssuranceConnectionError;

public class i {
    public final List<PluginEvent> outbound = new ArrayList<>();
    public final ConnectionStore m = new ConnectionStore();
    public final StatusHolder k = new StatusHolder();

    /** The URL of the last connected session, "" when none. */
    public static final class ConnectionStore {
        public String url = "";

        public String a() {
            return url;
        }
    }

    /** Told of the session's connection: `b` an error, `a` a connected session. */
    public interface b {
        void a();

        void b(AssuranceConnectionError connectionError);
    }

    /** The listener of the session's status. */
    public static final class StatusHolder {
        public r d;
    }

    public void c(LogVisibility visibility, String message) {
        Log.i("Assurance", visibility + ": " + message);
    }

    public synchronized void d(PluginEvent event) {
        outbound.add(event);
    }

    public void b(String token) {
        Log.w("Assurance", "No Assurance server to connect to with session token " + token);
        if (k.d != null) k.d.f();
    }
}
