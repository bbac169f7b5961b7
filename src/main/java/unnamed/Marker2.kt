/*
 * Declares a marker interface that only extends DetailsSource and adds no members.
 */
package unnamed

interface Marker2 : DetailsSource {
}
