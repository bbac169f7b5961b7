package unnamed

import io.reactivex.ObservableEmitter

/** Hands each value that a LiveData gives on to an Rx emitter. */
class EmitterObserver(private val emitter: ObservableEmitter<Any>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        emitter.onNext(value!!)
        return Unit
    }
}
