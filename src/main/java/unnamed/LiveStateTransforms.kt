package unnamed

import androidx.lifecycle.LiveData

/** Transformations.map as the card view models call it. */
object LiveStateTransforms {
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): DerivedLiveState<Y> {
        val result = DerivedLiveState<Y>()
        result.addSource(source) { x -> result.value = transform(x) }
        return result
    }
}
