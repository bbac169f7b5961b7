/*
 * Returns true only when an account's product is a credit product of revolving kind. Any null or
 * non-matching step gives false. A non-ProductAccount argument throws.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal object RevolvingAccountPredicate : Lambda<Boolean>(1), (Any?) -> Boolean {
    override fun invoke(o: Any?): Boolean =
            (o as ProductAccount)
                    .productSource().product()
                    ?.let { it as? CreditProduct }
                    ?.let { it.productKind() as? RevolvingCreditKind }
                    ?.let { true }
                    ?: false
}
