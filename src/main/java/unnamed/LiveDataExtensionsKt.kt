/*
 * LiveData helpers. Most build a MediatorLiveData that pairs or merges the latest values of
 * several sources through observer classes such as ListElementSetter and FirstSourceObserver.
 * Others give an animated number and a single-shot binding. Each combiner registers one Observer2
 * per source on a new mediator, so sources are only watched while the mediator itself is observed.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Without a value the result stays unset. With 42.0, a 1500 ms animator sets values rising from 0
 * toward 42 on each frame, passing through Float.
 */
fun mutableDoubleLiveDataOf(publicValue: Double?): MutableLiveData<Double> {
    val liveData = MutableLiveData<Double>()
    if (publicValue != null) {
        // Animates the value from zero up to the given one
        val animator = ValueAnimator.ofFloat(0f, publicValue.toFloat())
        animator.duration = 1500L
        animator.addUpdateListener { animation ->
            liveData.value = (animation.animatedValue as Float).toDouble()
        }
        animator.start()
    }
    return liveData
}

/** The sources of an array merged in their order; an absent source keeps its slot, empty. */
@JvmName("mergeArraySources")
fun Array<out LiveData<*>?>.mergeSources(): MediatorLiveData<List<Any?>> =
    mergeSources(*Array(size) { this[it] ?: androidx.lifecycle.MutableLiveData<Any?>(null) })

fun mergeSources(vararg datas: LiveData<*>): MediatorLiveData<List<Any?>> {
    val mediatorLiveData = MediatorLiveData<List<Any?>>()
    // The one list shared by every setter. Each setter is given its source's index into it.
    val refs = MutableList<Any?>(datas.size + 1) { null }
    datas.asList().toList().forEachIndexed { index, data ->
        val setter = ListElementSetter(refs, index, mediatorLiveData)
        mediatorLiveData.addSource(data, Observer2(setter))
    }
    return mediatorLiveData
}

fun <A, B> LiveData<A>.combineLatest(liveData: LiveData<B>): MediatorLiveData<Pair<A?, B?>> {
    val mediatorLiveData = MediatorLiveData<Pair<A?, B?>>()
    // FirstSourceObserver watches this and is handed the second source. SecondSourceObserver
    // watches the second source and is handed this.
    val firstObserver = FirstSourceObserver<A, B>(liveData, mediatorLiveData)
    mediatorLiveData.addSource(this, Observer2(firstObserver))
    val secondObserver = SecondSourceObserver<A, B>(this, mediatorLiveData)
    mediatorLiveData.addSource(liveData, Observer2(secondObserver))
    return mediatorLiveData
}

fun <A, B, R> LiveData<A>.combineLatestWithBlock(
    liveData: LiveData<B>,
    block: (A?, B?) -> R,
): MediatorLiveData<R> {
    val mediatorLiveData = MediatorLiveData<R>()
    // Both observers receive both sources and the same block. They differ only in which source
    // they are registered on.
    val firstObserver = FirstSourceBlockObserver(mediatorLiveData, block, this, liveData)
    mediatorLiveData.addSource(this, Observer2(firstObserver))
    val secondObserver = SecondSourceBlockObserver(mediatorLiveData, block, this, liveData)
    mediatorLiveData.addSource(liveData, Observer2(secondObserver))
    return mediatorLiveData
}

fun <T> MutableLiveData<T>.bindTo(lifecycleOwner: LifecycleOwner, observer: Observer2<in T>) {
    @Suppress("UNCHECKED_CAST")
    observe(lifecycleOwner, SingleShotObserver(this as androidx.lifecycle.MutableLiveData<Any?>, observer as Observer<Any?>))
}

/** combineLatest called as a function of its two sources: the pairs of their latest values. */
@JvmName("combineLatestOf")
fun <A, B> combineLatest(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A?, B?>> =
    first.combineLatest(second)

/** LiveData's map under the name that the wallet activation splash imports from here. */
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> = MediatorTransformations.map(this, transform)
