/*
 * Activity-result callback that stores whether NFC is now enabled in saved state, then pops the
 * back stack.
 */
package fr.melvania.android.ui.wallet

import android.nfc.NfcManager
import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController

class NfcActivationHandler(
    private val nfcManager: NfcManager,
    private val savedState: SavedStateHandle,
    private val navController: NavController,
) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        // A missing default adapter reads as disabled, so false is stored.
        val isEnabled = nfcManager.defaultAdapter?.isEnabled ?: false
        savedState.set("WALLET_NFC_ACTIVATION", isEnabled)
        navController.navigateUp()
    }
}
