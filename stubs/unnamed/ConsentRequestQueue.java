// Stand-in for the consent SDK's consent log queue: its store of consents waiting to be logged.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentRequestQueue {
    public final Context context;
    public final SharedPreferences preferences;

    public ConsentRequestQueue(Context context) {
        this.context = context;
        this.preferences = new OtPreferenceManager(context).getActivePreferences();
    }
}
