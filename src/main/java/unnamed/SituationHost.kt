package unnamed

import android.view.ViewGroup

/** A situation's host: the container it is built into and the content it shows. */
class SituationHost(val container: ViewGroup, val content: Any?)
