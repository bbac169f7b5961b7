package unnamed;

/** The image loader's watch of the network: it tells its listener when the connection comes or goes. */
public final class NetworkMonitor {

    /** Told of each change of connectivity. */
    public interface ConnectivityListener {
        void onConnectivityChanged(boolean connected);
    }

    /** Whether the device was last seen connected, and who is told of a change. */
    public static final class NetworkState {
        public boolean connected;
        public final ConnectivityListener listener;

        public NetworkState(ConnectivityListener listener) {
            this.listener = listener;
        }

        /** The network callback's hold on the {@link NetworkState} that it updates. */
        public static final class NetworkStateListener {
            public final NetworkState networkState;

            public NetworkStateListener(NetworkState networkState) {
                this.networkState = networkState;
            }
        }
    }
}
