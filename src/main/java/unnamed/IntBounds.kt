/*
 * Holds two two-argument function references that wrap Math.min and Math.max for numbers converted
 * to Int. The init block reads each nested companion's ZERO field, which runs that companion's
 * initializer, and each initializer builds one instance that it does not keep.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object IntBounds {
    @JvmField
    val DEFAULT_VALUE: Int = 0

    init {
        // Reading these fields makes sure both function classes get initialized
        val minValue = MinIntFunction.ZERO
        val maxValue = MaxIntFunction.ZERO
    }

    class MinIntFunction : TwoArgFunction<Any?, Any?, Any?>, FunctionReferenceImpl(2, PlaceholderEvent::class.java, "min", "min(II)I", 1) {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            // Non-Number arguments throw ClassCastException, and toInt truncates first, so for the
            // max version invoke(3, 7.9) compares 3 with 7 and returns 7.
            return Math.min((p1 as Number).toInt(), (p2 as Number).toInt())
        }

        companion object {
            @JvmField
            val ZERO: Int = 0

            init {
                MinIntFunction()
            }
        }
    }

    class MaxIntFunction : TwoArgFunction<Any?, Any?, Any?>, FunctionReferenceImpl(2, PlaceholderEvent::class.java, "max", "max(II)I", 1) {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            return Math.max((p1 as Number).toInt(), (p2 as Number).toInt())
        }

        companion object {
            @JvmField
            val ZERO: Int = 0

            init {
                MaxIntFunction()
            }
        }
    }
}
