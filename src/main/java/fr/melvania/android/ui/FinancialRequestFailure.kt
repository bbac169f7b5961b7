/*
 * Configures an orange failure result screen for a financing request; its back pops only the top
 * back stack entry.
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.BottomSheetType
import unnamed.ResultScreenConfig

class FinancialRequestFailure : ResultScreenConfig(
  toolbarTitle = R.string.financing_request,
  background = R.color.orange,
  screen = BottomSheetType.FUNDINGRESULTERROR
){
  override fun popBackStack(navController: NavController) {
    navController.popBackStack()
  }
}
