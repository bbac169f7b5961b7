package unnamed

/** Kotlin's Function0 under its short name. */
interface lq2<out R> : () -> R
