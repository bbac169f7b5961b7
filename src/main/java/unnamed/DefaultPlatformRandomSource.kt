package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** The platform's own per-thread random source. */
internal class DefaultPlatformRandomSource : JavaRandomSource() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
