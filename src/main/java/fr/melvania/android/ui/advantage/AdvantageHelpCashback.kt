package fr.melvania.android.ui.advantage

import unnamed.BaseBottomSheetFragment
import unnamed.SettingCardBinding
import unnamed.BottomSheetType

/**
 * Help section for the cashbacks.
 */
class AdvantageHelpCashback : BaseBottomSheetFragment<SettingCardBinding>(
    bottomSheetLayoutId = 2131623984,
    trackingScreen = BottomSheetType.ADVANTAGE_CASHBACKS_DETAILS,
)
