package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/** The colour resource [colorRes] as a CSS hex string (#RRGGBB), for HTML that the app styles. */
fun colorToHexString(colorRes: Int, context: Context): String =
    String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, colorRes))
