package unnamed

import androidx.lifecycle.LiveData

/** The lifecycle library's Transformations, as mediators: [map] and [distinctUntilChanged]. */
object MediatorTransformations {
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): MediatorLiveData2<Y> {
        val result = MediatorLiveData2<Y>()
        result.addSource(source) { x -> result.value = transform(x) }
        return result
    }

    @JvmStatic
    fun <X> distinctUntilChanged(source: LiveData<X>): MediatorLiveData2<X> {
        val result = MediatorLiveData2<X>()
        var first = true
        result.addSource(source) { x ->
            val previous = result.value
            if (first || previous != x) {
                first = false
                result.value = x
            }
        }
        return result
    }
}
