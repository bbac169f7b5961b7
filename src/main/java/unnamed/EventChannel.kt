/*
 * Combines an event sink and a coroutine scope provider with access to an event factory.
 */
package unnamed

internal interface EventChannel<E> : EventSink<E>, CoroutineScopeProvider {

    fun getFactory(): EventFactory

}
