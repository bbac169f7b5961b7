/*
 * Turns a Throwable callback into the owner's loadingFailure call, ignoring the error.
 */
package unnamed

class LoadingFailureHandler5(private val owner: BaseDocumentViewModel<*>) : Function1<Throwable, Unit> {
    override operator fun invoke(e: Throwable) {
        owner.loadingFailure()
    }
}
