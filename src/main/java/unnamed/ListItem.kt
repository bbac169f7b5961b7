package unnamed

/**
 * An entry of the list that ItemsProvider hands out.
 */
interface ListItem
