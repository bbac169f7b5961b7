package fr.melvania.android.ui.components

import android.util.AttributeSet
import org.robolectric.Robolectric

/** The attributes that a layout would give a view, attribute id to text value. */
internal fun attrs(vararg pairs: Pair<Int, String>): AttributeSet = Robolectric.buildAttributeSet().apply {
    pairs.forEach { (attr, value) -> addAttribute(attr, value) }
}.build()
