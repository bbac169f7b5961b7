/*
 * Returns the revision read from ExtensionVersionSource afresh on each call.
 */
package unnamed

internal object VersionHolder {
    fun revision(): Int {
        return ExtensionVersionSource.read()
    }
}
