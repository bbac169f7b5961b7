/*
 * Pairs a motion event with its pointers, exposed through the List type.
 */
package unnamed

import android.view.MotionEvent

class TouchEventBatch(pointers: ArrayList<TouchPointer>, val event: MotionEvent) {
    val pointers: List<TouchPointer> = pointers
}
