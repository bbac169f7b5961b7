package unnamed

import kotlin.jvm.internal.Lambda

internal object RevolvingAccountPredicate : Lambda<Boolean>(1), (Any?) -> Boolean {
    /**
     * Returns true only when every cast succeeds; any null or mismatched type gives false.
     */
    override fun invoke(o: Any?): Boolean =
            (o as zm6)
                    .J0().a()
                    ?.let { it as? wi6 }
                    ?.let { it.d_4() as? rh6 }
                    ?.let { true }
                    ?: false
}
