package unnamed

import android.graphics.Typeface
import android.widget.TextView

/** Text styles that the card views give their texts. */
object TextStyles {

    /** A card number shows in a fixed-width face, so its groups of digits line up. */
    @JvmStatic
    fun applyCardNumberStyle(textView: TextView) {
        textView.typeface = Typeface.MONOSPACE
    }
}
