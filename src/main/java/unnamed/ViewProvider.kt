package unnamed

import android.view.View

/** Gives the view whose app bar [AppBarHandler] prepares. */
interface ViewProvider {
    val view: View
}
