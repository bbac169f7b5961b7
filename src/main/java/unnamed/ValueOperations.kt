/*
 * Self-typed base whose add and subtract accept any operand, including null.
 */
package unnamed

abstract class ValueOperations<T : ValueOperations<T>> {
    abstract fun add(rawValue: ValueOperations<*>?): ValueResult
    abstract fun subtract(rawValue: ValueOperations<*>?): ValueResult
    abstract fun createSequence(): TypeDescriptor<out T>
}
