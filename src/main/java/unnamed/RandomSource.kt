package unnamed

import java.io.Serializable

/**
 * Base for random sources. nextIntRange is built from nextInt and nextBits.
 */
public abstract class RandomSource {
    /**
     * Returns a random integer from the given range.
     * All values in the range are equally probable.
     *
     * @throws IllegalArgumentException if [from] is not less than [until].
     */
    public open fun nextIntRange(from: Int, until: Int): Int {
        if (until <= from) {
            throw IllegalArgumentException("Random range is empty: [$from, $until).")
        }

        // This overflows for ranges wider than Int.MAX_VALUE. For example, from = -2 and until =
        // Int.MAX_VALUE give a negative difference.
        val difference = until - from

        // The range is wider than Int.MAX_VALUE, so the difference overflowed:
        // draw full Int values until one falls into the range.
        if (difference <= 0 && difference != Int.MIN_VALUE) {
            while (true) {
                val rnd = nextInt()
                if (rnd >= from && rnd < until) return rnd
            }
        }

        return when {
            // A range of 2^31 values overflows to Int.MIN_VALUE, which is still a power of 2.
            difference == Int.MIN_VALUE -> {
                // Int.MIN_VALUE has no leading zero bits, so this draws 31 bits, which covers 2^31
                // values.
                val bits = 31 - difference.countLeadingZeroBits()
                from + nextBits(bits)
            }

            // A non-zero difference is a power of 2 if and only if `(-difference) and difference == difference`.
            // Then exactly log2(difference) random bits cover the range.
            ((-difference) and difference) == difference -> {
                // For example, a difference of 8 has 28 leading zeros, so 3 bits give offsets
                // 0..7.
                from + nextBits(31 - difference.countLeadingZeroBits())
            }

            // Values from the incomplete last block are discarded so that the result stays unbiased.
            else -> {
                var rnd: Int
                var mod: Int
                do {
                    // Shifting with ushr 1 leaves a non-negative value in 0..Int.MAX_VALUE.
                    rnd = nextInt() ushr 1
                    mod = rnd % difference
                } while ((rnd - mod + difference - 1) < 0)
                from + mod
            }
        }
    }

    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextInt(): Int

    public abstract fun nextIntBounded(until: Int): Int

    /**
     * Shared instance that delegates to an implementation chosen by platform. Serialization writes
     * a marker that resolves back to this same object.
     */
    public companion object Default : RandomSource(), Serializable {

        // Platforms reporting an SDK level below 34 use the fallback implementation.
        private val implementation: JavaRandomSource = run {
            val sdkVersion = PlatformSdk.Version.sdkVersion
            // An unknown SDK level (null) also selects the default implementation.
            if (sdkVersion != null && sdkVersion < 34) FallbackRandomSource() else DefaultPlatformRandomSource()
        }

        public override fun nextBits(bitCount: Int): Int = implementation.nextBits(bitCount)

        public override fun nextInt(): Int = implementation.nextInt()

        public override fun nextIntBounded(until: Int): Int = implementation.nextIntBounded(until)

        public override fun nextIntRange(from: Int, until: Int): Int = implementation.nextIntRange(from, until)

        private object SerializedDefaultRandom : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = Default
        }

        private fun writeReplace(): Any = SerializedDefaultRandom
    }
}
