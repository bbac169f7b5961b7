/*
 * Immutable linked node holding a nullable type and the next node, which is null at the end.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal class ChainNode(
  element: KotlinType?,
  next: ChainNode?
) {
  val element: KotlinType?
  val next: ChainNode?

  init {
    this.element = element
    this.next = next
  }
}
