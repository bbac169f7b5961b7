package unnamed

/** Kotlin's two-argument function; [RegisteredListeners] keeps such listeners while they are registered. */
interface TwoArgListener : Function2<Any?, Any?, Any?>
