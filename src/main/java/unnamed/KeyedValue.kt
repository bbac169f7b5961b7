/*
 * Declares an entry pairing a value with a key wrapped in ResultWrapper.
 */
package unnamed

interface KeyedValue<T> : Element.Entry {
    val key: ResultWrapper<T>
    val value: T
}
