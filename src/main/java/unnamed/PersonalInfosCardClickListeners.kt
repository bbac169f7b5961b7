package unnamed

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.d
import fr.melvania.android.R

/** The personal information's address card: opens the help on changing the address. */
class AddressCardClickListener(private val navController: d) : (View) -> Unit {
    override fun invoke(view: View) =
        navController.navigateTo(ActionOnlyNavDirections(R.id.action_settingsPersonalInfos_to_settingsAddressHelp))
}

/** The personal information's phone card: opens the help on changing the phone number. */
class PhoneCardClickListener(private val navController: d) : (View) -> Unit {
    override fun invoke(view: View) =
        navController.navigateTo(ActionOnlyNavDirections(R.id.action_settingsPersonalInfos_to_settingsPhoneHelp))
}

/** The personal information's bank card: opens the help on changing the bank information. */
class BankCardClickListener(private val navController: d) : (View) -> Unit {
    override fun invoke(view: View) =
        navController.navigateTo(ActionOnlyNavDirections(R.id.action_settingsPersonalInfos_to_settingsBankInfoHelp))
}
