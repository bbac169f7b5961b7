package unnamed

/**
 * A node of a singly linked chain; a null next ends the chain.
 */
internal class ChainNode(
  element: ok3?,
  next: ChainNode?
) {
  val element: ok3?
  val next: ChainNode?

  init {
    this.element = element
    this.next = next
  }
}
