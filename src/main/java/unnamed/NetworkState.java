package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells the kind of the network that the device is on. */
public final class NetworkState {
    public static NetworkKind getKind(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkKind.NONE;
        }
        return manager.isActiveNetworkMetered() ? NetworkKind.METERED : NetworkKind.UNMETERED;
    }
}
