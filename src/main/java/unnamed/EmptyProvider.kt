/*
 * Supplies one shared provider that always returns EmptyPathResolver.instance.
 */
package unnamed

internal class EmptyProvider : () -> PathResolver? {
    companion object {
        val instance = EmptyProvider()
    }

    override fun invoke(): PathResolver? {
        return EmptyPathResolver.instance
    }
}
