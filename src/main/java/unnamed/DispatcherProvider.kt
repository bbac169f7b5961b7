/*
 * Interface whose getDispatcher returns DefaultCallback unless an implementer overrides it.
 */
package unnamed

interface DispatcherProvider : BaseProvider {
    fun getDispatcher(): Callback1 = DefaultCallback
}
