/*
 * Bottom sheet that shows the sav_help layout under the sav_help_title title, with no added
 * behaviour.
 */
package fr.melvania.android.ui.account.credit.revolving.sav

import fr.melvania.android.R
import unnamed.BaseBottomSheetFragment
import unnamed.LinearLayoutDataBinding

class SavHelp : BaseBottomSheetFragment<LinearLayoutDataBinding>(
    bottomSheetLayoutId = R.layout.sav_help,
    titleRes = R.string.sav_help_title
)
