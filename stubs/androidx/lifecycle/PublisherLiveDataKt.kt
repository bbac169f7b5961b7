// Stand-in for AndroidX Lifecycle (lifecycle-reactivestreams-ktx): a Publisher seen as LiveData, the carried
// PublisherLiveData (it subscribes while the LiveData has active observers and cancels when the last one leaves).
@file:JvmName("PublisherLiveDataKt")

package androidx.lifecycle

import org.reactivestreams.Publisher

fun <T> Publisher<T>.toLiveData(): LiveData<T> = unnamed.PublisherLiveData(this)
