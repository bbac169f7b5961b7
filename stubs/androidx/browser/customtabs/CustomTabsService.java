// Stand-in for AndroidX Browser's CustomTabsService: keeps each session's death recipient, and
// cleanUpSession forgets a session whose client has gone.
package androidx.browser.customtabs;

import android.app.Service;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import unnamed.SessionToken;

public abstract class CustomTabsService extends Service {
    public final Map<SessionToken, IBinder.DeathRecipient> deathRecipientMap = new HashMap<>();

    /** True when the session was known. */
    public boolean cleanUpSession(SessionToken session) {
        synchronized (deathRecipientMap) {
            return deathRecipientMap.remove(session) != null;
        }
    }
}
