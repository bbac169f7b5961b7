package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.AccountOverview

/**
 * The spreading block's button: asks the bank whether the account may spread its expenses, behind
 * a waiting dialog, then opens the spreading's splash screen with the answer's warning.
 */
internal class SpreadExpensesClickListener(
    private val fragment: ExpensesSpreadingFragment,
    private val account: AccountOverview,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.binding.viewModel ?: return
        val dialog = AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.eligibility_loading_title)
            .setMessage(R.string.eligibility_loading_message)
            .setCancelable(false)
            .show()
        viewModel.checkEligibilityWithDialog(account.accountId, dialog, { eligibility ->
            val warning = eligibility.warning?.type ?: return@checkEligibilityWithDialog
            fragment.findNavController().navigate(
                R.id.ce_mobile_presentation_step1_form,
                bundleOf("account" to account, "warning" to warning),
            )
        }, {})
    }
}
