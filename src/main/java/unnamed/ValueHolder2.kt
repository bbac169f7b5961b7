/*
 * Reflected property that also exposes a value, which may be null.
 */
package unnamed

interface ValueHolder2 : ReflectedProperty {

    val value: Any?

}
