package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A button that turns on and off with each tap; [isToggled] is its state before the tap's click
 * listener runs.
 */
class ToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs) {
    var isToggled: Boolean = false
        private set

    override fun performClick(): Boolean {
        val handled = super.performClick()
        isToggled = !isToggled
        return handled
    }
}
