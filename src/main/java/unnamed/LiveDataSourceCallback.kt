/*
 * Swaps the source of a MediatorLiveData in switchMap style: each input is mapped to a LiveData,
 * the source tracked so far is detached, and the new one is recorded and attached.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Lambda

class LiveDataSourceCallback(@JvmField val sourceProvider: (Any?) -> LiveData<Any>?, @JvmField val currentSource: EventHolder, @JvmField val mediator: MediatorLiveData<Any>) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        val newLiveData = sourceProvider.invoke(arg)
        val current = currentSource.value as LiveData<*>?
        if (current === newLiveData) return Unit
        // Reached only when the source has changed, because an identical source returned early, so
        // the same observer is never removed and then added again.
        if (current != null) {
            @Suppress("UNCHECKED_CAST")
            val source = mediator.sources.remove(current) as MediatorLiveData.Source<Any?>?
            if (source != null) source.liveData.removeObserver(source)
        }
        currentSource.value = newLiveData
        if (newLiveData != null) {
            val sourceObserver = SourceObserver(mediator)
            mediator.addSource(newLiveData, ObserverAdapter(sourceObserver))
        }
        return Unit
    }
}
