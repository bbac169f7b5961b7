// Stand-in for AndroidX Lifecycle (lifecycle-reactivestreams): a Publisher seen as LiveData, as toLiveData makes it.
package androidx.lifecycle

import org.reactivestreams.Publisher

object LiveDataReactiveStreams {
    @JvmStatic
    fun <T> fromPublisher(publisher: Publisher<T>): LiveData<T> = publisher.toLiveData()
}
