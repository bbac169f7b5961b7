package unnamed

import android.view.View

/**
 * Returns the parent of a [View] when that parent is itself a [View], otherwise null.
 */
val ParentViewLookup: (View) -> View? = { view -> view.parent as? View }
