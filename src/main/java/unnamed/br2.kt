package unnamed

/** Kotlin's two-argument function under its short name; [cw5] keeps such listeners while they are registered. */
interface br2 : Function2<Any?, Any?, Any?>
