/*
 * Handles the VAT card update response by navigating for a result, with VatCardReturnArgs wrapping
 * that response under the VAT_CARD_MODIFICATION_RETURN_CODE key. The result is observed for the
 * lifecycle of the given back stack entry. The screen's observer wrapper passes it to a
 * VatCardUpdateHandler built from the screen and the optional personal loan.
 */
package fr.melvania.android.ui

import androidx.navigation.NavBackStackEntry
import fr.melvania.android.model.PersonalLoan
import fr.melvania.android.model.UpdateVatCardResponse
import unnamed.NavigationHelper
import unnamed.VatCardReturnArgs
import unnamed.VatCardUpdateHandler

class VatCardResponseHandler(
    private val screen: UpdateVatCardSplashScreen,
    private val lifecycleOwner: NavBackStackEntry,
    private val personalLoan: PersonalLoan?
) : (UpdateVatCardResponse) -> Unit {
    override fun invoke(updateResponse: UpdateVatCardResponse) {
        with(screen) {
            NavigationHelper.navigateForResultWithArgs(
                navController,
                "VAT_CARD_MODIFICATION_RETURN_CODE",
                VatCardReturnArgs(updateResponse)
            ).observe(
                lifecycleOwner,
                UpdateVatCardSplashScreen.UpdateVatCardSplashScreenObserver(
                    VatCardUpdateHandler(
                        this,
                        personalLoan
                    )
                )
            )
        }
    }
}
