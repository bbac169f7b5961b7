package unnamed

import androidx.lifecycle.LiveData

/** combineLatestWithBlock's observer of the second source: recomputes the block from both current values. */
class SecondSourceBlockObserver<A, B, R>(
    private val target: MediatorLiveData<R>,
    private val block: (A?, B?) -> R,
    private val first: LiveData<A>,
    private val second: LiveData<B>,
) : (B?) -> Unit {
    override fun invoke(value: B?) {
        target.value = block(first.value, value)
    }
}
