/*
 * Factory that produces a Sized frame from a MeasureScope, Scheduler and Long.
 */
package unnamed

interface FrameFactory2 : BaseFactory {
    fun createFrame(
        statusCode: MeasureScope,
        across: Scheduler,
        statisticsMode: Long
    ): Sized
}
