@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.coroutines.internal.Segment

/** Told when the cell at [index] of a channel's buffer [Segment] changes. */
internal interface SegmentObserver {
    fun onChanged(segment: Segment<*>, index: Int)
}
