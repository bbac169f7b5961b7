/*
 * Concrete ResultBase subclass that passes a NullSupplier to the parent constructor and adds
 * nothing else.
 */
package unnamed

class ResultWrapper<T>(value: NullSupplier) : ResultBase<T>(value)
