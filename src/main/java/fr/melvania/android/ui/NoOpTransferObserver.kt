/*
 * Ignores every simulation result; observing with it only keeps the source active.
 */
package fr.melvania.android.ui

import fr.melvania.android.model.SimulationByCashTransfer

internal object NoOpTransferObserver : ((SimulationByCashTransfer?) -> Unit) {
	override fun invoke(transfer: SimulationByCashTransfer?) {
	}
}
