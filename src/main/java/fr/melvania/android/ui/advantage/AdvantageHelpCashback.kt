package fr.melvania.android.ui.advantage

import unnamed.BaseBottomSheetFragment
import unnamed.SettingCardBinding
import unnamed.BottomSheetType

/**
 * Help section for the cashbacks.
 */
class AdvantageHelpCashback : BaseBottomSheetFragment<SettingCardBinding>(
    layoutId = 2131623984,
    sheetType = BottomSheetType.ADVANTAGE_CASHBACKS_DETAILS,
)
