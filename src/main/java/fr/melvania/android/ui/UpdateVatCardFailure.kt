package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.ResultScreenFragment
import unnamed.VatCardScreenId

class UpdateVatCardFailure : ResultScreenFragment(VatCardScreenId.VAT_CARD_UPDATE_FAILURE, ResultType.FAILURE,
        messageResId = R.string.vat_card_update_failure_title, subtitleResId = R.string.vat_card_update_failure_subtitle) {

    override fun popBackStack(navController: NavController) {
        // Inclusive pop: nav_update_vat_card is removed too, so the user lands on the entry below
        // it.
        navController.popBackStack(R.id.nav_update_vat_card, true)
    }
}
