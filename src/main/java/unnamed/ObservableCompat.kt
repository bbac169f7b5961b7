package unnamed

import io.reactivex.Observable
import retrofit2.HttpException
import retrofit2.Response

/** Requests whose answer is a bare Response: an unsuccessful one ends the stream in error. */
object ObservableCompat {
    @JvmStatic
    fun <T> prepare(observable: Observable<T>): Observable<T> = observable.map {
        if (it is Response<*> && !it.isSuccessful) throw HttpException(it)
        it
    }
}

/** ObservableCompat.prepare, in the form that the screens call. */
fun <T> prepareRequest(observable: Observable<T>): Observable<T> = ObservableCompat.prepare(observable)
