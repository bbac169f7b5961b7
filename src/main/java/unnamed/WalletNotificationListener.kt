package unnamed

import android.content.Context
import fr.melvania.android.model.LockReason

/**
 * Hears the wallet's events, as WalletNotificationCallbackGateway hands them on to each listener
 * registered with it.
 */
interface WalletNotificationListener {
    fun onWalletUnlocked(context: Context)

    fun onSettingsUpdated(context: Context)

    fun onWalletLoaded(context: Context)

    fun onEmvApplicationCredentialsUpdated(context: Context)

    fun onCardsUpdated(context: Context)

    fun onWalletDeleted(context: Context)

    fun onCountersUpdated(context: Context)

    fun onWalletLocked(context: Context, reason: LockReason)

    fun onLogout(context: Context)

    fun onCustomerCredentialsReset(context: Context)

    fun onSunsetScheduled(context: Context)

    fun onEmvApplicationActivationRequired(context: Context, methods: MutableList<EmvActivationMethodFormatter>)
}
