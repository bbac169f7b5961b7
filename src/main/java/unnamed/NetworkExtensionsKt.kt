/*
 * Exposes the platform getActiveNetwork() call as an activeNetwork extension property.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

internal val ConnectivityManager.activeNetwork: Network?
    get() = getActiveNetwork()
