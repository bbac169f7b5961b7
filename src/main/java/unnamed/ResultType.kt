/*
 * True when unwrap() returns a KotlinTypeWrapper of any type argument.
 */
package unnamed

fun TypeModel.isWrapped(): Boolean =
    unwrap() is KotlinTypeWrapper<*>
