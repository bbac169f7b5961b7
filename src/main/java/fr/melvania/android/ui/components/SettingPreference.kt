/*
 * Declares a Preference that defaults to the theme's preferenceStyle and adds no behaviour;
 * construction always takes an AttributeSet, which may be null.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import fr.melvania.android.R

class SettingPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.preferenceStyle
) : Preference(context, attrs, defStyleAttr, 0)
