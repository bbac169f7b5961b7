package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Drawables looked up by id, where an id of 0 (an attribute the theme does not set) gives none.
 */
object DrawableResources {
    @JvmStatic
    fun get(context: Context, id: Int): Drawable? = if (id == 0) null else context.getDrawable(id)
}
