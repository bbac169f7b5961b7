package unnamed

import fr.melvania.android.services.advantage.CpayAdvantageService

import javax.inject.Inject

/**
 * Holds the injected service and declares no members of its own.
 */
class CpayAdvantageUseCase @Inject constructor(

    private val service: CpayAdvantageService
) : BaseViewModel()
