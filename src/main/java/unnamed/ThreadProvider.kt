package unnamed

/** Owns the thread that an event loop runs on. */
internal abstract class ThreadProvider {
    abstract val thread: Thread
}
