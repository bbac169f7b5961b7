/*
 * Gives a nullable serializer, wrapping with nullable only when the descriptor isn't already
 * nullable.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
fun <T : Any> KSerializer<T>.wrapIfPending(): KSerializer<T?> =
    if (!descriptor.isNullable) this.nullable else this as KSerializer<T?>
