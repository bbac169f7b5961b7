// Stand-in for the screen-analytics SDK's device information (DeviceInfo is the login's device): the type of the active network
// (ConnectivityManager's TYPE_WIFI is 1), -1 with none.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkDeviceInfo {
    public final Network network;

    public NetworkDeviceInfo(Context context) {
        this.network = new Network((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    public static final class Network {
        private final ConnectivityManager connectivity;

        Network(ConnectivityManager connectivity) {
            this.connectivity = connectivity;
        }

        public int getType() {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            return info == null ? -1 : info.getType();
        }
    }
}
