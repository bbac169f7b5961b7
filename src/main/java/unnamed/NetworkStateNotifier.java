/*
 * Runnable that delivers a connectivity value to a NetworkState on the main thread;
 * assertMainThread runs before any state is touched.
 */
package unnamed;

public final class NetworkStateNotifier implements Runnable {
    public final NetworkMonitor.NetworkState.NetworkStateListener listener;
    public final boolean connected;

    public NetworkStateNotifier(NetworkMonitor.NetworkState.NetworkStateListener listener, boolean connected) {
        this.listener = listener;
        this.connected = connected;
    }

    @Override
    public final void run() {
        NetworkMonitor.NetworkState.NetworkStateListener networkStateListener = this.listener;
        ExecutionHelper.assertMainThread();
        NetworkMonitor.NetworkState networkState = networkStateListener.networkState;
        boolean connected = networkState.connected;
        // The new value is stored first, and the listener is called only when it differs from the
        // previous value, so repeated equal reports are dropped.
        networkState.connected = this.connected;
        if (connected != this.connected) {
            networkState.listener.onConnectivityChanged(this.connected);
        }
    }
}
