// Stand-in for the consent SDK's state of its banner's background evaluation: which values have come back,
// the IAB version, and the SDK's preferences that keep it.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentState {
    public final Context context;
    public final SharedPreferences preferences;
    public boolean cookieHandlerEvaluated;
    public boolean iabVersionEvaluated;
    public String iabVersion = "";

    public ConsentState(Context context) {
        this.context = context;
        this.preferences = new OtPreferenceManager(context).getActivePreferences();
    }
}
