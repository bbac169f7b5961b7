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

/**
 * The colour that the context's theme gives to [attr], from a colour resource or an inline value;
 * 0 when the theme sets none.
 */
fun resolveThemeColor(attr: Int, context: Context): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return 0
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}
