package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

/** A card that shows one text. */
class TextCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val textView = TextView(context)

    init {
        addView(textView)
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }
}
