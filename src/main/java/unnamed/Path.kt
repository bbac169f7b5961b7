package unnamed

/**
 * Compose UI's path, the outline that a Canvas clips to.
 */
interface Path
