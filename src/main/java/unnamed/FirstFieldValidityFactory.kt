package unnamed

import kotlin.jvm.internal.Lambda

/**
 * A [Function0] implementation acting as the initializer of the [Lazy] in
 * [CardFormViewModel.firstFieldValidity].
 */
object FirstFieldValidityFactory : Lambda<SettableLiveData<Boolean>>(0), () -> SettableLiveData<Boolean> {
    /**
     * Starts true, so the field reads as valid before any check runs.
     */
    override fun invoke(): SettableLiveData<Boolean> = SettableLiveData(true)
}
