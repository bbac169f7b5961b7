/*
 * Commands a stream can receive: start, stop, or stop and reset the replay cache.
 */
package unnamed

internal enum class StreamCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE,
}
