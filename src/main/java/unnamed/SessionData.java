package unnamed;

import android.content.Context;

/** The session data that SessionProvider4 builds from the application's context, which it keeps. */
public final class SessionData {
    public final Context context;

    public SessionData(Context context) {
        this.context = context.getApplicationContext();
    }
}
