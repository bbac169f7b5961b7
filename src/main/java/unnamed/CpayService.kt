package unnamed

import fr.welvivik.exposed.WelvivikHostApduService

/** The wallet SDK's payment service: the HCE service that answers a payment terminal. */
class CpayService private constructor() {
    fun hceServiceClass(): Class<*>? = WelvivikHostApduService::class.java

    companion object {
        val instance = CpayService()
    }
}
