package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * The resource that the context's theme gives to [attr], or 0 when the theme sets none.
 */
fun resolveThemeResourceId(attr: Int, context: Context): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
}
