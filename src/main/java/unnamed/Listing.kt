/*
 * Describes a titled list of items with an optional subtitle, an optional filter and an enabled
 * flag.
 */
package unnamed

interface Listing : MarkerInterface3 {
    val subtitle: String?
    val items: ArrayList<*>
    val filter: ListingFilter?
    val title: String?

    val isEnabled: Boolean
}
