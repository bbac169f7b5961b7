// Stand-in for the consent SDK's CCPA updater: the IAB US privacy string ("1" version, notice given, opt-out,
// no LSPA) that the CCPA group's consent gives, in the app's default preferences.
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public final class ConsentUpdater {
    public final Context context;

    public ConsentUpdater(Context context) {
        this.context = context;
    }

    public void update(boolean consented, boolean fromBanner) {
        String privacyString = "1Y" + (consented ? "N" : "Y") + "N";
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IABUSPrivacy_String", privacyString).apply();
    }
}
