package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import io.reactivex.Flowable
import java.util.concurrent.atomic.AtomicReference
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class FlowableLiveData<T>(source: Flowable<T>): LiveData<T>() {

	private val source: Publisher<T> = source

	private val subscriberRef: AtomicReference<FlowableLiveDataSubscriber> = AtomicReference()
	
	override fun onActive() {
		// Each call makes a fresh subscriber and records it as current before subscribing, so
		// onInactive can find and cancel it.
		val subscriber = FlowableLiveDataSubscriber()
		subscriberRef.set(subscriber)
		source.subscribe(subscriber)
	}
	
	override fun onInactive() {
		subscriberRef.getAndSet(null)?.let {
			val subscription: Subscription? = it.get()
			subscription?.cancel()
		}
	}

	private inner class FlowableLiveDataSubscriber : AtomicReference<Subscription>(), Subscriber<T> {
		override fun onComplete() {
			// Clear the reference only while it still points to this subscriber. A newer
			// subscriber set by onActive is left in place.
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

			val runTask = Runnable {
				throw RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", ex)
			}
			when {
				Looper.myLooper() == Looper.getMainLooper() -> runTask.run()
				else -> Handler(Looper.getMainLooper()).post(runTask)
			}
		}

		override fun onNext(t: T) {
			postValue(t)
		}

		override fun onSubscribe(s: Subscription) {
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
