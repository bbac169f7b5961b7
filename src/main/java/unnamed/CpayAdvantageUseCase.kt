package unnamed

import fr.melvania.android.services.advantage.CpayAdvantageService

import javax.inject.Inject

/**
 * Holds the injected service, and the requests that the transfer screen runs through it.
 */
class CpayAdvantageUseCase @Inject constructor(

    val service: CpayAdvantageService
) : LoadingViewModel()
