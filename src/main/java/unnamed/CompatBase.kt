/*
 * Open subclass of CompatRoot that adds no members of its own.
 */
package unnamed

open class CompatBase : CompatRoot()
