package unnamed

import androidx.lifecycle.LiveData
import io.reactivex.Flowable
import java.util.concurrent.atomic.AtomicReference

class FlowableLiveData<T>(source: Flowable<T>): LiveData<T>() {

	private val source: q35<T> = source

	private val subscriberRef: AtomicReference<FlowableLiveDataSubscriber> = AtomicReference()
	
	override fun g() {
		// Each call makes a fresh subscriber and records it as current before subscribing, so h
		// can find and cancel it.
		val subscriber = FlowableLiveDataSubscriber()
		subscriberRef.set(subscriber)
		source.subscribe(subscriber)
	}
	
	override fun h() {
		subscriberRef.getAndSet(null)?.let {
			val subscription: n46? = it.get()
			subscription?.cancel()
		}
	}

	private inner class FlowableLiveDataSubscriber : AtomicReference<n46>(), m46<T> {
		override fun onComplete() {
			// Clear the reference only while it still points to this subscriber. A newer
			// subscriber set by g is left in place.
			while ( ! subscriberRef.compareAndSet(this, null) ) {
				val ref = subscriberRef.get()
				if ( ref != this ) {
					break
				}
			}
		}

		override fun onError(ex: Throwable) {
			while ( ! subscriberRef.compareAndSet(this, null)) {
				val ref = subscriberRef.get()

				if(ref != this) {
					break
				}
			}

			val taskExecutor = jl.k()
			val runTask = pi(ex, 3)
			taskExecutor.run {
				when {
					l() -> runTask.run()
					else -> m(runTask)
				}
			}
		}

		override fun onNext(t: T) {
			i(t)
		}

		override fun onSubscribe(s: n46) {
			// Only the first subscription is kept, with unbounded demand. Any later one is
			// cancelled.
			if (compareAndSet(null, s)) {
				s.request(Long.MAX_VALUE)
			} else {
				s.cancel()
			}
		}

	}
}
