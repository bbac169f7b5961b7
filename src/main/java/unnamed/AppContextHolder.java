/*
 * Keeps a Context for subclasses, preferring the application context so an activity passed in is
 * not retained.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public abstract class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        new HashSet();
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext != null ? applicationContext : context;
    }
}
