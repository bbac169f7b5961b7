package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.R

/**
 * Action directions towards the revolving credit details of one account, which reads the account id
 * back as its "account" argument.
 */
data class ActionToRevolvingCreditDetails(val account: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_account_to_revolvingCreditDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("account", account)
        return result
    }
}
