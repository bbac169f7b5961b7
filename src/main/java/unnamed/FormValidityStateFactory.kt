package unnamed

import kotlin.jvm.internal.Lambda

/**
 * A [Function0] implementation acting as the initializer of the [Lazy] in
 * [CardFormViewModel.formValidity].
 */
object FormValidityStateFactory : Lambda<SettableLiveData<Boolean>>(0), () -> SettableLiveData<Boolean> {
    /**
     * Built with no initial value, whereas the field validity holders start with true.
     */
    override fun invoke(): SettableLiveData<Boolean> = SettableLiveData()
}
