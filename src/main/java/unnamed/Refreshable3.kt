/*
 * Contract for objects that offer one refresh operation with no arguments.
 */
package unnamed

interface Refreshable3 {
  fun refresh()
}
