package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object SegmentCreator : FunctionReferenceImpl(2, wy::class.java,"createSegment","createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1), (Long, ChannelSegment<Any>) -> ChannelSegment<Any> {
    override fun invoke(
        p1: Long,
        p2: ChannelSegment<Any>,

    ): ChannelSegment<Any> {
        // p2.e!! throws NullPointerException when p2 has no e; p1 and p2 pass straight through.
        return ChannelSegment(
            p1,
            p2,
            p2.e!!,
            0
        )
    }

}
