package unnamed

import kotlin.jvm.internal.Lambda

/**
 * A [Function0] implementation acting as the initializer of the [Lazy] in
 * [CardFormViewModel.secondFieldValidity].
 */
object SecondFieldValidityFactory : Lambda<c94<Boolean>>(0), () -> c94<Boolean> {
    /**
     * Starts true, so the field reads as valid before any check runs.
     */
    override fun invoke(): c94<Boolean> = c94(true)
}
