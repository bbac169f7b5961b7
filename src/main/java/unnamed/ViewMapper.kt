/*
 * Binds views to ViewBinders, with one shared DefaultViewMapper instance.
 */
package unnamed

import android.view.View

interface ViewMapper {
    fun bindView(view: View): ViewBinder

    companion object {
        @JvmField
        val instance = DefaultViewMapper()
    }
}
