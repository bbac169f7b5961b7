/*
 * Flow source that also exposes a current value of its element type.
 */
package unnamed

interface TypedValueSource<T> : TypedFlowSource<T> {

    val value: T

}
