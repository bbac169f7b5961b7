package unnamed

/** What holds a declaration. */
interface Container
