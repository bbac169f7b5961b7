package unnamed

/**
 * A function of one argument, as Kotlin's lambdas of one parameter are seen from Java.
 */
fun interface UnaryFunction<in P, out R> : (P) -> R
