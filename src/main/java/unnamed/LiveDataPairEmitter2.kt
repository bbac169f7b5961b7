package unnamed

import androidx.lifecycle.LiveData

/**
 * Handle an update to one live data of the pair.
 */
class LiveDataPairEmitter2(source: LiveData2<Any?>, val target: LiveData2<Pair<Any?, Any?>>) : (Any?) -> Unit {
    val source: LiveData<Any?> = source

    override fun invoke(other: Any?) {
        val local = source.value
        // Nothing is emitted until the source holds a non-null value.
        if (local != null)
            target.publish(Pair(local, other))
    }
}
