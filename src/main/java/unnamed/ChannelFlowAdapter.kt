/*
 * Wraps a Callback2 as a SegmentObserver and forwards each segment and index unchanged. The
 * file-level suppression lets the code reference the internal coroutines Segment type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.internal.Segment

internal class ChannelFlowAdapter<E>(private val channel: Callback2<ChannelResult<E>>) : SegmentObserver {
    
    override fun onChanged(segment: Segment<*>, index: Int) {
        channel.onChanged(segment, index)
    }
}
