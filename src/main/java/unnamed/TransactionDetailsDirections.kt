package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.model.TransactionDetails

/** From the online payment's summary to its transaction's details, which it carries. */
data class TransactionDetailsDirections(val transaction: TransactionDetails) : NavDirections {
    override fun getActionId(): Int = R.id.action_onlinePaymentsSummary_to_onlinePaymentsTransaction

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("transaction", transaction) }
}
