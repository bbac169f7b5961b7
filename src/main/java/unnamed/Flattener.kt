/*
 * Suspending contract for preparing a flow from one value and flattening an iterator of values.
 */
package unnamed

internal abstract class Flattener<T> {
    abstract suspend fun prepareFlow(value: T)

    abstract suspend fun flattenAsync(content: Iterator<T>)
}
