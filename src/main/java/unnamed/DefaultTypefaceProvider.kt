/*
 * One shared TypefaceProvider instance with no members of its own.
 */
package unnamed

object DefaultTypefaceProvider : TypefaceProvider()
