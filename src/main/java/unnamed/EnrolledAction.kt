package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import fr.melvania.android.model.AccountOverview

/** From the spreading's splash screen to the spreading's selection screen, with the account. */
data class EnrolledAction(val account: AccountOverview) : NavDirections {
    override fun getActionId(): Int = R.id.action_expensesSpreadingSplashScreen_to_expensesSpreadingSelection

    override fun getArguments(): Bundle = bundleOf("account" to account)
}
