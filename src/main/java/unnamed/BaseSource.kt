package unnamed

/**
 * The base of the detail sources (written from DetailsSource and Marker2, which add no members), with no members,
 * as nothing reads them.
 */
interface BaseSource
