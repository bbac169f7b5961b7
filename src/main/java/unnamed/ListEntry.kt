package unnamed

/**
 * An element of an ItemCollection; the collection only compares and hands out its entries.
 */
interface ListEntry
