/*
 * ThreadProvider whose thread is fixed to the one passed to its constructor.
 */
package unnamed

internal class ThreadHolder(
    override val thread: Thread
) : ThreadProvider()
