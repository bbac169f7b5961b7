/*
 * Builds the next channel segment from an id and the previous segment, taking that segment's
 * channel; the object is also a two-argument function reference, so it passes wherever such a
 * segment factory is expected.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.channels.ChannelSegment

internal object SegmentCreator : FunctionReferenceImpl(2, Class.forName("kotlinx.coroutines.channels.BufferedChannelKt"),"createSegment","createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1), (Long, ChannelSegment<Any>) -> Any? {
    override fun invoke(
        p1: Long,
        p2: ChannelSegment<Any>,

    ): ChannelSegment<Any> {
        // p2's channel throws NullPointerException when p2 has none; p1 and p2 pass straight through.
        return ChannelSegment(
            p1,
            p2,
            p2.channel,
            0
        )
    }

}
