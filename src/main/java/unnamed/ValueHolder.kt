/*
 * Abstract generic subclass of ValueBase that passes its value to the parent constructor and adds
 * no members.
 */
package unnamed

abstract class ValueHolder<T>(value: T) : ValueBase<T>(value)
