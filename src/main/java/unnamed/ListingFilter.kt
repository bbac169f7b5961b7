package unnamed

/**
 * The filter that a Listing may carry; the listing's callers read it as a value alone.
 */
interface ListingFilter
