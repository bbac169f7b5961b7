package unnamed

import androidx.lifecycle.LiveData

/** combineLatestWithBlock's observer of the first source: recomputes the block from both current values. */
class FirstSourceBlockObserver<A, B, R>(
    private val target: MediatorLiveData<R>,
    private val block: (A?, B?) -> R,
    private val first: LiveData<A>,
    private val second: LiveData<B>,
) : (A?) -> Unit {
    override fun invoke(value: A?) {
        target.value = block(value, second.value)
    }
}
