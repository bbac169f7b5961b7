/*
 * Walks a ViewGroup's children by index against the live child count.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < viewGroup.childCount
    }

    override fun next(): View {
        return viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Removes the view last returned and steps the index back, so the next child is not
        // skipped.
        viewGroup.removeViewAt(--index)
    }
}
