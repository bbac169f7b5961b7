/*
 * Copies a checked flag and an activated flag onto a SettingCard view, with one static function
 * for each.
 */
package unnamed

import fr.melvania.android.ui.components.SettingCard

@NavJvmStatic
fun bindChecked(view: SettingCard, checked: Boolean) {
    view.isChecked = checked
}

@NavJvmStatic
fun bindActivated(view: SettingCard, activated: Boolean) {
    view.isActivated = activated
}
