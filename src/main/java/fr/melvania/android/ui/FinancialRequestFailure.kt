package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.ResultConfigBase
import unnamed.FundingResultType

class FinancialRequestFailure : ResultConfigBase(
  titleResId = R.string.financing_request,
  backgroundImageResId = R.color.orange,
  fundingResultType = FundingResultType.FUNDINGRESULTERROR
){
  /**
   * Back pops only this screen and returns to whatever is below it.
   */
  override fun navigateBack(navController: NavController) {
    navController.popBackStack()
  }
}
