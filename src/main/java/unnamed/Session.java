package unnamed;

import android.content.Context;

/** The session that SessionProvider7 builds from the application's context, which it keeps. */
public final class Session {
    public final Context context;

    public Session(Context context) {
        this.context = context.getApplicationContext();
    }
}
