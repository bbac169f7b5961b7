/*
 * A bottom sheet that shows the validated cashback help layout through the generic DataBindingBase
 * binding, with the history cashback-help type.
 */
package fr.melvania.android.ui.advantage.history

import fr.melvania.android.R
import unnamed.BaseBottomSheetFragment
import unnamed.BottomSheetType
import unnamed.DataBindingBase

class AdvantageCashbackValidatedHelp :
    BaseBottomSheetFragment<DataBindingBase>(R.layout.cashback_validated_info_help, BottomSheetType.ADVANTAGE_HISTORY_CASHBACK_HELP)
