/*
 * Yields a view tree depth-first in pre-order: each view comes before its children, recursing
 * through every ViewGroup.
 */
package unnamed

import androidx.core.view.children
import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.allViews(view: View) {
    yield(view)
    if (view is ViewGroup) {
        for (child in view.children) {
            allViews(child)
        }
    }
}
