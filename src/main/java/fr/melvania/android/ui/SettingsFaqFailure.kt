/*
 * Result screen for the FAQ home error, set up with the header title and main icon constants and
 * tracked as FAQ_HOME_ERROR; its back action calls s() on the NavController.
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import unnamed.ResultScreenConfig
import unnamed.TrackingScreen

class SettingsFaqFailure : ResultScreenConfig(
    HEADER_TITLE,
    MAIN_ICON,
    TrackingScreen.FAQ_HOME_ERROR
){

    override fun popBackStack(navController: NavController) {
        navController.s()
    }

    companion object {
        const val HEADER_TITLE = 2132083353
        const val MAIN_ICON = 2131100641
    }

}
