/*
 * Shows cookies_policy.html through HtmlAssetFragment; the default argument keeps a no-argument
 * constructor.
 */
package fr.melvania.android.ui.settings

import fr.melvania.android.R
import unnamed.HtmlAssetFragment

class SettingsCookiesPolicy constructor(
    filename: String = "cookies_policy.html"
) : HtmlAssetFragment(filename, R.string.cookies_policy)
