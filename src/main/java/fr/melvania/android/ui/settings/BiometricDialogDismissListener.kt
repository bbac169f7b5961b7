package fr.melvania.android.ui.settings

import android.content.DialogInterface
import unnamed.SecurityScreenBinding

/**
 * The no-biometrics warning, closed: the switch shows the stored value, which stays as the click
 * saved it; the page corrects it when it next opens.
 */
class BiometricDialogDismissListener(val binding: SecurityScreenBinding, val fragment: SettingsSecurity) :
    (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        binding.biometricCard.isChecked = fragment.appPreferences.isBiometricEnabled()
    }
}
