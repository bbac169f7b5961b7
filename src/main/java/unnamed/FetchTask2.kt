/*
 * Submits a PropertyValueLambda for this source, request and callback to the owning store's
 * executor, and returns what submit returns.
 */
package unnamed

class FetchTask2(
    private val repository: FetchSource,
    private val request: FetchRequest,
    private val callback: FetchCallback
) : Lambda(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        return repository.owner.store.executor.submit(PropertyValueLambda(repository, request, callback))
    }
}
