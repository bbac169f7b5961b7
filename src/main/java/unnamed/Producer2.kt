/*
 * Declares something that suspends while producing T values into the ProductionScope it is given.
 */
package unnamed

interface Producer<T> {
    suspend fun produce(scope: ProductionScope<T>)
}
