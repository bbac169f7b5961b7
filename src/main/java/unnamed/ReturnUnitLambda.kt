package unnamed

import kotlin.jvm.internal.Lambda

/**
 * A no-op function that ignores its argument and returns Unit.
 */
object ReturnUnitLambda : Lambda<Unit>(1), Function1<Context2, Unit> {
    override fun invoke(p1: Context2) { }
}
