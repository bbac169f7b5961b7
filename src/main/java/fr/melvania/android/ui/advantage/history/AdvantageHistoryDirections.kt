package fr.melvania.android.ui.advantage.history

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.melvania.android.R

/** The history's actions, to its two help sheets. */
class AdvantageHistoryDirections private constructor() {
    companion object {
        fun actionAdvantageHistoryToAdvantageCashbackValidatedHelp(): NavDirections =
            ActionOnlyNavDirections(R.id.action_advantageHistory_to_advantageCashbackValidatedHelp)

        fun actionAdvantageHistoryToAdvantageCashbackHistoryStatusHelp(): NavDirections =
            ActionOnlyNavDirections(R.id.action_advantageHistory_to_advantageCashbackHistoryStatusHelp)
    }
}
