/*
 * Extends ValueProvider3 so that its value can also be assigned.
 */
package unnamed

interface MutableValue<T> : ValueProvider3<T> {
  override var value: T
}
