package unnamed

import android.content.Context
import fr.melvania.android.model.LockReason

/** The wallet's state events that a card payment's view model hears beside the payment's own. */
interface PaymentStateCallbacks {
    fun onAuthenticationMethodsLoaded(context: Context, availableMethods: List<CustomerAuthenticationMethod>)

    fun onLockChanged(context: Context, reason: LockReason)

    fun onCardsUpdated(context: Context)

    fun onCountersUpdated(context: Context)

    fun onSettingsUpdated(context: Context)

    fun onWalletLoaded(context: Context)

    fun onWalletDeleted(context: Context)

    fun onWalletUnlocked(context: Context)

    fun onLogout(context: Context)

    fun onCredentialsReset(context: Context)

    fun onSecurityChanged(context: Context)

    fun onCardsReplenished(context: Context)
}
