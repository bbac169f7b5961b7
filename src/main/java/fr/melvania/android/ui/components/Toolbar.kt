package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.MaterialToolbar

/**
 * The app bar of the app's screens: title, subtitle, navigation icon and menu.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr)
