/*
 * Base type whose subclasses supply a Descriptor through getTarget().
 */
package unnamed

abstract class AbstractTargetProvider {

    abstract fun getTarget(): Descriptor
}
