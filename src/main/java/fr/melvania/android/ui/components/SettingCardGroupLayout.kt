/*
 * Stacks setting cards vertically on a shared container background and draws the theme's
 * horizontal divider between children. addView strips the background from each SettingCard child
 * so that the group's background shows through. ViewGroup routes its other addView overloads, XML
 * inflation included, through this one.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import fr.melvania.android.R
import unnamed.DrawableResources
import unnamed.resolveThemeResourceId

class SettingCardGroupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.preferencescreen_constraintlyaout_container_background)
        showDividers = SHOW_DIVIDER_MIDDLE
        // If the theme's divider resolves to no drawable, the layout keeps its default divider.
        DrawableResources.get(context, resolveThemeResourceId(android.R.attr.dividerHorizontal, context))?.let {
            dividerDrawable = it
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        (child as? SettingCard)?.background = null
        super.addView(child, index, params)
    }
}
