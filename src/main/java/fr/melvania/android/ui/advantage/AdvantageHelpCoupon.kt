package fr.melvania.android.ui.advantage

import unnamed.BaseBottomSheetFragment
import unnamed.SettingCardBinding
import unnamed.BottomSheetType

/**
 * Help section for the coupons
 */
class AdvantageHelpCoupon : BaseBottomSheetFragment<SettingCardBinding>(
    bottomSheetLayoutId = 2131623985,
    trackingScreen = BottomSheetType.ADVANTAGE_COUPON_DETAILS
)
