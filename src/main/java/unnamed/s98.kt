package unnamed

import android.view.ViewGroup

/** A situation's host: the container it is built into and the content it shows. */
class s98(val container: ViewGroup, val content: Any?)
