/*
 * Contract for objects that expose a read-only text description.
 */
package unnamed

interface Describable {
  val description: String
}
