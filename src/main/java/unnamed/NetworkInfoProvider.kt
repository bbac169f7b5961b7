/*
 * Tracks the current network type as an integer code, updated by a ConnectivityManager callback
 * registered at construction and read through getNetworkType. The callback listens for Wi-Fi or
 * cellular networks with internet capability. Each callback event rewrites the shared type
 * property, whose observable delegate logs the change. Cellular generation comes from
 * TelephonyManager's data network type, which needs phone-state permission, so a missing
 * permission or a SecurityException yields 0.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.telephony.TelephonyManager
import kotlin.properties.Delegates

// Network type codes: -1 offline, 0 none or unknown, 1 Wi-Fi, 2 2G, 3 3G, 4 4G.
internal class NetworkInfoProvider(private val context: Context) {
    private val logger = TaggedLogger("NetworkInfoProvider")
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Starts at 0 until the first callback fires, and logs previous and new values on every
     * assignment, even when they are equal.
     */
    private val networkTypeObserver =
        Delegates.observable(0) { _, previous, new ->
            logger.logTrace("Network type change from: $previous to: $new")
        }
    private var type by networkTypeObserver

    // Listen for Wi-Fi and cellular networks with internet capability
    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // If the capabilities lookup returns null, the type becomes 0.
                    type = connectivityManager.getNetworkCapabilities(network)?.resolveNetworkType() ?: 0
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    // Uses the capabilities passed in, so no extra lookup is made.
                    type = networkCapabilities.resolveNetworkType()
                }

                override fun onLost(network: Network) {
                    // Losing a matching network falls back to another remaining one, or marks the
                    // device offline when none remains.
                    type = connectivityManager.allNetworks
                        .filter { it != network }
                        .mapNotNull { connectivityManager.getNetworkCapabilities(it) }
                        .firstOrNull {
                            // Repeats the registration's request criteria, so the fallback only
                            // picks a network the callback itself would match.
                            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        }
                        ?.resolveNetworkType() ?: -1
                }

                override fun onUnavailable() {
                    // Reports unknown (0) rather than offline (-1).
                    type = 0
                }
            }
        )
    }

    fun getNetworkType() = type

    private fun NetworkCapabilities.resolveNetworkType(): Int {
        // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports resolves to
        // 1.
        if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            return 1

        if (!hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            // A transport that is neither Wi-Fi nor cellular counts as offline (-1).
            return -1

        return when {
            // From TIRAMISU on, either READ_PHONE_STATE or READ_BASIC_PHONE_STATE suffices;
            // earlier versions need READ_PHONE_STATE. Without the permission the code returns 0
            // instead of querying telephony.
            !(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.applicationContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ||
                        context.applicationContext.checkCallingOrSelfPermission(Manifest.permission.READ_BASIC_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            else
                context.applicationContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) -> {
                logger.logWarning(null, "Required permissions not granted!")
                0
            }
            else -> try {
                // Maps radio technologies to generations, e.g. NETWORK_TYPE_HSPA gives 3 and
                // NETWORK_TYPE_LTE gives 4. Anything unlisted, such as NETWORK_TYPE_NR, gives 0.
                when (telephonyManager.dataNetworkType) {
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_IDEN -> 2

                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_EHRPD -> 3

                    TelephonyManager.NETWORK_TYPE_LTE,
                    TelephonyManager.NETWORK_TYPE_HSPAP -> 4

                    else -> 0
                }
            } catch (e: SecurityException) {
                // A SecurityException can still occur after the permission check; it is logged and
                // mapped to 0.
                logger.logError(e, "Failed to get connection type")
                0
            }
        }
    }
}
