// Stand-in for the consent SDK's handler of the geolocation that the banner's script gives (country, state):
// kept in the SDK's preferences.
package unnamed;

import android.content.Context;

public final class GeolocationDataHandler implements CookieDataSource {
    public final Context context;

    public GeolocationDataHandler(Context context) {
        this.context = context;
    }

    @Override
    public String getScript() {
        return "JSON.stringify(OneTrust.getGeolocationData())";
    }

    @Override
    public String getName() {
        return "GeolocationData";
    }

    @Override
    public void onDataReceived(String data) {
        new OtPreferenceManager(context).getActivePreferences().edit().putString("OT_GEOLOCATION_DATA", data).apply();
    }
}
