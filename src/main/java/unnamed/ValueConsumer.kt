/*
 * Functional interface that receives one value, so a Kotlin lambda can implement it.
 */
package unnamed

fun interface ValueConsumer<T> {
  fun accept(value: T)
}
