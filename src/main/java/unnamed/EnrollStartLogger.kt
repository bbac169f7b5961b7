/*
 * Subscribe-time callback that ignores the Disposable it receives and logs the enroll start at
 * debug level.
 */
package unnamed

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

object EnrollStartLogger : Lambda<Unit>(1),
    UnaryFunction<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        Logger2.instance.debug("enroll : start")
    }
}
