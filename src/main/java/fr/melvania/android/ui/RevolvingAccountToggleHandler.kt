package fr.melvania.android.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.R
import fr.melvania.android.model.PaymentRevolvingAccount

/** The modification of an account's payment, with the account and whether it is in progress. */
class RevolvingAccountToggleHandler(
    private val account: PaymentRevolvingAccount,
    private val revolving: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.action_online_payments_to_account_modification

    override fun getArguments(): Bundle = Bundle().apply {
        putString("account_id", account.accountId)
        putBoolean("revolving", revolving)
    }
}
