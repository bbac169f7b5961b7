/*
 * Element.Item that also exposes a non-null value of any type.
 */
package unnamed

interface ValueProvider2 : Element.Item {

    val value: Any
}
