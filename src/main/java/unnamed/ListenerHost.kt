package unnamed

/** Something that holds listeners. */
interface ListenerHost {
    interface Listener
}
