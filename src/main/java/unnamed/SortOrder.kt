/*
 * Two sort directions, ascending and descending.
 */
package unnamed

enum class SortOrder {
    ASC, DESC
}
