package unnamed

/** Kotlin's Function1 under its short name. */
interface nq2<in P, out R> : (P) -> R
