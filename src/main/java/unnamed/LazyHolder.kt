/*
 * Shares one ResultWrapper built on a supplier that returns null.
 */
@file:JvmName("LazyHolder")

package unnamed

@JvmField
val nullLazy: ResultWrapper<WrappedValue?> = ResultWrapper(
    NullSupplier
)
