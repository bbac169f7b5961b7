/*
 * Generic advantage failure screen whose title and background come from AdvantageFailureBase
 * arguments; leaving navigates up.
 */
package fr.melvania.android.ui.advantage

import androidx.navigation.NavController

import unnamed.AdvantageFailureBase

class AdvantageFailure : AdvantageFailureBase(tilte = 2132084835, backgroundColor = 2131100641) {


    override fun navigateUp(navController: NavController) {
        navController.navigateUp()
    }

}
