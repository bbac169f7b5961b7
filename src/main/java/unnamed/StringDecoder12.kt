// Part of the SDK's hidden-strings machinery: hidden strings are not decoded here, so neither its
// context nor that context's settings can be had; both refuse at run time.
package unnamed

class StringDecoder12 {
    val context: DecoderContext
        get() = throw IllegalStateException("hidden strings are not decoded here")

    class DecoderContext {
        fun settings(): SdkSettings = throw IllegalStateException("hidden strings are not decoded here")
    }

    companion object {
        // The guards let the branch through while primaryCounter + 146 is even.
        @JvmField var primaryCounter = 0
        @JvmField var secondaryCounter = 1
    }
}
