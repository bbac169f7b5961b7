package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Singleton error callback that logs a failed load of KYC countries together with its throwable.
 */
object KycCountriesErrorHandler : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        Logger2.instance.error(t, "Failed to load kyc countries")
    }
}
