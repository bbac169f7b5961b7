package unnamed

import java.io.Serializable

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
@JvmInline
public value class Result<out T>
/**
 * value holds either a Failure or the success value itself, unwrapped. exceptionOrNull and
 * toString tell the two apart by checking for Failure.
 */
@PublishedApi
internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {

    /**
     * Returns the encapsulated [Throwable] exception if this instance represents a failure or `null`
     * if it is a success.
     */
    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * Returns a string `Success(v)` if this instance represents a success
     * where `v` is a string representation of the value or a string `Failure(x)` if
     * it is a failure where `x` is a string representation of the exception.
     */
    public override fun toString(): String =
        when (value) {
            is Failure -> value.toString() // "Failure($exception)"
            else -> "Success($value)"
        }

    /**
     * Represents a failure with the [exception].
     */
    internal class Failure(
        @JvmField
        val exception: Throwable
    ) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal. Unless the exception type
         * overrides equals, that means the same instance.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
