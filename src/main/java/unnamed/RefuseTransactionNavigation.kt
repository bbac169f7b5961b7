package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.model.MastercardTransaction

/** The payment refused: the payment screens close (their graph action pops them). */
data class RefuseTransactionNavigation(val transaction: MastercardTransaction) : NavDirections {
    override fun getActionId(): Int = R.id.actionTransactionPaymentPromptRefused

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("transaction", transaction) }
}
