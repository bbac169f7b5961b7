/*
 * Forwards wallet events, received through the ConsentRecorder callbacks, to every registered
 * WalletNotificationListener. Listeners live in one static list shared by all gateway instances.
 * Add and remove never change that list in place: they build a new ArrayList and swap the
 * reference. Each callback logs the event, reads the list once and calls the matching listener
 * method on each entry in order. All callbacks but onLostEligibility are synchronized on the
 * gateway instance, so one gateway delivers those events one at a time.
 */
package fr.melvania.android.services

import android.content.Context
import fr.melvania.android.model.LockReason
import fr.melvania.android.model.convertWalletLockReason
import java.util.Date
import javax.inject.Inject
import unnamed.BlockReason
import unnamed.ConsentRecorder
import unnamed.EmvActivationMethodFormatter
import unnamed.ListUtils
import unnamed.Logger2
import unnamed.WalletNotificationListener

class WalletNotificationCallbackGateway @Inject constructor(): ConsentRecorder {

    /**
     * Each construction is logged, and every instance reads the same companion listener list.
     */
    init {
        Logger2.log("WalletNotificationCallbackGateway create")
    }

    companion object {

        /**
         * Volatile so that a swapped-in list is seen by other threads at once. Writers replace the
         * list rather than lock it, so no code should mutate it in place.
         */
        @Volatile
        var listeners = arrayListOf<WalletNotificationListener>()

        /**
         * Synchronized on the companion, not on a gateway, so registering can run while an event
         * is being delivered. The copy leaves the list that delivery is reading untouched.
         */
        @Synchronized
        fun addListener(walletNotificationListener: WalletNotificationListener) {
            Logger2.info("Register Notification Listener $walletNotificationListener")
            // Inserting at index 0 makes the newest listener the first to be called. Adding the
            // same listener twice registers it twice.
            listeners = ArrayList(listeners).apply { add(0, walletNotificationListener) }
        }

        @Synchronized
        fun removeListener(walletNotificationListener: WalletNotificationListener) {
            Logger2.info("Unregister Notification Listener $walletNotificationListener")
            // ArrayList.remove drops only the first equal entry. A listener added twice still gets
            // each event once after one removal, and removing an absent listener leaves the list
            // unchanged.
            listeners = ArrayList(listeners).apply { remove(walletNotificationListener) }
        }
    }

    @Synchronized
    override fun onWalletUnlocked(context: Context) {
        Logger2.log("Wallet notification wallet unlocked")
        // The field is read once here, so a listener added or removed during this loop takes
        // effect from the next event.
        ListUtils.snapshot(listeners).forEach {
            it.onWalletUnlocked(context)
        }
    }

    @Synchronized
    override fun onSettingsUpdated(context: Context) {
        Logger2.log("Wallet notification settings updated")
        ListUtils.snapshot(listeners).forEach {
            it.onSettingsUpdated(context)
        }
    }

    @Synchronized
    override fun onWalletLoaded(context: Context) {
        Logger2.log("Wallet notification onWalletLoaded")
        ListUtils.snapshot(listeners).forEach {
            it.onWalletLoaded(context)
        }
    }

    @Synchronized
    override fun onEmvApplicationCredentialsUpdated(context: Context) {
        Logger2.log("Wallet notification onEmvApplicationCredentialsUpdated")
        ListUtils.snapshot(listeners).forEach {
            it.onEmvApplicationCredentialsUpdated(context)
        }
    }

    @Synchronized
    override fun onCardsUpdated(context: Context) {
        Logger2.log("Wallet notification cards updated")
        ListUtils.snapshot(listeners).forEach {
            it.onCardsUpdated(context)
        }
    }

    @Synchronized
    override fun onWalletDeleted(context: Context) {
        Logger2.log("Wallet notification wallet deleted")
        ListUtils.snapshot(listeners).forEach {
            it.onWalletDeleted(context)
        }
    }

    @Synchronized
    override fun onCountersUpdated(context: Context) {
        Logger2.log("Wallet notification onCountersUpdated")
        ListUtils.snapshot(listeners).forEach {
            it.onCountersUpdated(context)
        }
    }

    override fun onLostEligibility(context: Context) {
        Logger2.log("Wallet notification onLostEligibility")
        ListUtils.snapshot(listeners).forEach {
            it.onWalletLocked(context, LockReason.EligibilityLost)
        }
    }

    @Synchronized
    override fun onLogout(context: Context) {
        Logger2.log("Wallet notification logout")
        ListUtils.snapshot(listeners).forEach {
            it.onLogout(context)
        }
    }

    @Synchronized
    override fun onCustomerCredentialsReset(context: Context) {
        Logger2.log("Wallet notification onCustomerCredentialsReset")
        ListUtils.snapshot(listeners).forEach {
            it.onCustomerCredentialsReset(context)
        }
    }

    @Synchronized
    override fun onSunsetScheduled(context: Context, date: Date) {
        Logger2.log("Wallet notification onSunsetScheduled")
        // The date is not passed on, so listeners learn only that a sunset is scheduled.
        ListUtils.snapshot(listeners).forEach {
            it.onSunsetScheduled(context)
        }
    }

    @Synchronized
    override fun onWalletLocked(context: Context, blockReason: BlockReason) {
        Logger2.log("Wallet notification wallet locked")
        // BlockReason is converted once, before the loop, so every listener receives the same
        // LockReason.
        val reason = convertWalletLockReason(blockReason)
        ListUtils.snapshot(listeners).forEach {
            it.onWalletLocked(context, reason)
        }
    }

    @Synchronized
    override fun onEmvApplicationActivationRequired(
        context: Context, emvAppId: String, methods: MutableList<EmvActivationMethodFormatter>
    ) {
        Logger2.log("Wallet notification onEmvApplicationActivationRequired")
        ListUtils.snapshot(listeners).forEach {
            // emvAppId is not forwarded, and every listener receives the same methods list
            // instance.
            it.onEmvApplicationActivationRequired(context, methods)
        }
    }

}
