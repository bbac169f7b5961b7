package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/** Asks again for a challenge's status, a second after each answer. */
class ChallengeRepeatHandler : Function<Observable<Any>, ObservableSource<*>> {
    override fun apply(completions: Observable<Any>): ObservableSource<*> = completions.delay(1, TimeUnit.SECONDS)
}
