package unnamed

/**
 * The wallet SDK's payment controller as a wallet session holds it: the payment session in course
 * (none until a payment terminal starts one), its flow counters, and the SDK's hidden-string decoder,
 * which refuses at run time: hidden strings are not decoded here.
 */
class SdkController {
    var activeSession: Any? = null

    companion object {
        // The guards let the branch through while flowSeed + 23 is even.
        @JvmField var flowSeed = 1
        @JvmField var flowState = 0

        @JvmStatic
        fun decodeText(length: Int, offset: Int, key: Char, out: Array<Any?>): Unit =
            throw IllegalStateException("hidden strings are not decoded here")
    }
}
