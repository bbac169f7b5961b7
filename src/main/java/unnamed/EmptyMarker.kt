/*
 * Marker interface with no members, with DefaultInstance as its one shared object.
 */
package unnamed

interface EmptyMarker {
    object DefaultInstance : EmptyMarker
}
