/*
 * Shows the accessibility.html asset under the accessibility title, and JvmOverloads gives the
 * no-argument constructor that fragment recreation needs.
 */
package fr.melvania.android.ui.settings

import fr.melvania.android.R
import unnamed.BottomSheetType
import unnamed.HtmlAssetFragment

class SettingsAboutAccessibility @JvmOverloads constructor(
    filename: String = "accessibility.html",
    screen: BottomSheetType = BottomSheetType.ABOUT,
) : HtmlAssetFragment(filename, R.string.legal_accessibility, screen)
