/*
 * A shared supplier that returns 0f on every call, never null.
 */
package unnamed

object ZeroFloatProvider : () -> Float? {
    override fun invoke(): Float? = 0.0f
}
