package unnamed

interface FrameFactory2 : BaseFactory {
    fun createFrame(
        statusCode: FrameInput,
        across: Scheduler,
        statisticsMode: Long
    ): Sized
}
