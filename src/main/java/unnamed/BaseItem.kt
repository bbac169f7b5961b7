package unnamed

/**
 * An item of a list shown to the user.
 */
interface BaseItem
