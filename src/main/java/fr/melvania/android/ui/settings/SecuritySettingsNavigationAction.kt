package fr.melvania.android.ui.settings

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.navigation.NavController
import unnamed.SecurityScreenBinding

/** The no-biometrics warning's button: opens the phone's security settings, where a biometric is enrolled. */
class SecuritySettingsNavigationAction(val binding: SecurityScreenBinding, val fragment: SettingsSecurity) :
    (View, NavController?) -> Unit {
    override fun invoke(view: View, navController: NavController?) {
        fragment.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }
}
