/*
 * Fans transaction callbacks from the base gateway out to every registered listener. All gateway
 * instances share one listener set held in the companion, so a listener registered through any
 * instance receives callbacks raised on any other. Each callback logs first, then calls the
 * listeners in the order they registered.
 */
package fr.melvania.android.services

import android.content.Context

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

import unnamed.WelvivikErrorHolder
import unnamed.CpayTransactionPaymentListener
import unnamed.HceCredentials
import unnamed.HceTransaction
import unnamed.HceTransactionSignatureRequest
import unnamed.Logger2
import unnamed.TransactionCallbackGateway

class CpayTransactionPaymentCallbackGateway : TransactionCallbackGateway() {

    init {
        Logger2.forest.verbose("Transaction payment callbackGateway inititialization")
    }

    companion object {
        /**
         * LinkedHashSet keeps registration order and ignores a listener that is already present,
         * so registering the same listener twice still gives it one call per event.
         */
        @Volatile
        var listeners = LinkedHashSet<CpayTransactionPaymentListener>()
    }

    // The screens register through a gateway instance; the listeners are shared by all instances.
    fun registerListener(cpayTransactionPaymentListener: CpayTransactionPaymentListener) {
        Logger2.forest.verbose("Register Notification Listener: $cpayTransactionPaymentListener")
        listeners.add(cpayTransactionPaymentListener)
    }

    override fun onTransactionStart(context: Context) {
        Logger2.forest.debug("Digital transaction onTransactionStart - $listeners")
        // toList copies the set first, so a listener that registers another listener during its
        // callback does not change the loop under way; the new listener is called from the next
        // event on.
        listeners.toList().forEach { cpayTransactionPaymentListener ->
            cpayTransactionPaymentListener.onTransactionStart(context)
        }
    }

    override fun onCredentialsRequired(context: Context, list: ArrayList<HceCredentials>, hceTransaction: HceTransaction) {
        Logger2.forest.debug("Digital transaction onCredentialsRequired")
        listeners.toList().forEach { cpayTransactionPaymentListener ->
            cpayTransactionPaymentListener.onCredentialsRequired(context, list, hceTransaction)
        }
    }

    override fun onTransactionDone(context: Context, hceTransaction: HceTransaction) {
        Logger2.forest.debug("Digital transaction onTransactionDone")
        listeners.toList().forEach { cpayTransactionPaymentListener ->
            cpayTransactionPaymentListener.onTransactionDone(context, hceTransaction)
        }
    }

    override fun onTransactionError(context: Context, welvivikErrorHolder: WelvivikErrorHolder) {
        Logger2.forest.debug("Digital transaction onTransactionError - $listeners - erreur: $welvivikErrorHolder")
        listeners.toList().forEach { cpayTransactionPaymentListener ->
            cpayTransactionPaymentListener.onTransactionError(context, welvivikErrorHolder)
        }
    }

    /**
     * The same map instance is handed to every listener in turn, so a change one listener makes to
     * it is seen by the listeners after it.
     */
    override fun onTransactionsUpdated(context: Context, hceTransactions: HashMap<String, HceTransactionSignatureRequest>) {
        Logger2.forest.debug("Digital transaction onTransactionsUpdated")
        listeners.toList().forEach { cpayTransactionPaymentListener ->
            cpayTransactionPaymentListener.onTransactionsUpdated(context, hceTransactions)
        }
    }
}
