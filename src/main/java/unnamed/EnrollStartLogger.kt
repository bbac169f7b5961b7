package unnamed

import io.reactivex.disposables.Disposable

object EnrollStartLogger : Lambda(1),
    UnaryFunction<Disposable, Unit> {
    /**
     * The Disposable is ignored, and the only effect is one debug line.
     */
    override fun invoke(disposable: Disposable) {
        Logger2.instance.debug("enroll : start")
    }
}
