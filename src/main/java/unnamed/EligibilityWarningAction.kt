package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.EligibilityWarningType

/** From the spreading's splash screen to the eligibility warning, with the account and the warning. */
data class EligibilityWarningAction(val account: AccountOverview, val warning: EligibilityWarningType) : NavDirections {
    override fun getActionId(): Int = R.id.action_expensesSpreadingSplashScreen_to_eligibilityWarning

    override fun getArguments(): Bundle = bundleOf("account" to account, "warning" to warning)
}
