/*
 * A bottom sheet that passes the cashback status help layout and its history status-help sheet
 * type to the base.
 */
package fr.melvania.android.ui.advantage.history

import fr.melvania.android.R
import unnamed.BaseBottomSheetFragment
import unnamed.BottomSheetType
import unnamed.CashbackStatusHelpBinding

class AdvantageCashbackStatusHelp :
    BaseBottomSheetFragment<CashbackStatusHelpBinding>(R.layout.cashback_status_help, BottomSheetType.ADVANTAGE_HISTORY_STATUS_HELP)
