/*
 * Base type whose isDetached is fixed to false; being final, subclasses cannot change it.
 */
package unnamed

open class NeverActiveBase : Throwable_Base() {
    final override val isDetached: Boolean
        get() = false
}
