package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.AccountOverview

/**
 * The home block's button when the account is eligible: opens the financial request on its
 * account.
 */
class FinancialRequestClickAction(private val fragment: FinancialRequestFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val account = ParcelCompat.getParcelable(fragment.requireArguments(), "arg_account", AccountOverview::class.java)
        fragment.findNavController().navigate(R.id.financialRequestFragment, Bundle().apply { putParcelable("account", account) })
    }
}
