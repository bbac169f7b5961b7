/*
 * Holds a single AndroidSdk, created when the object initialises and exposed to Java as a static
 * field.
 */
package unnamed

object SharedState {
    @JvmField
    val defaultInstance: AndroidSdk = AndroidSdk()
}
