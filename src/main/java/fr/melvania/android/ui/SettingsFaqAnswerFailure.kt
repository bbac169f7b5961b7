/*
 * Result screen with fixed resource values; its back action is the NavController call s().
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import unnamed.ResultScreenConfig

class SettingsFaqAnswerFailure :
    ResultScreenConfig(2132083353, 2131100641) {
    override fun popBackStack(navController: NavController) {
        navController.s()
    }
}
