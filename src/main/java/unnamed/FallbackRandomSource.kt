package unnamed

import java.util.Random

/** The random source of platforms without a usable ThreadLocalRandom: one java.util.Random per thread. */
internal class FallbackRandomSource : JavaRandomSource() {
    private val threadRandom = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun getRandom(): Random = threadRandom.get()!!
}
