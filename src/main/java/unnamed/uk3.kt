package unnamed

/** The options that a route is resolved with (a shrunk name). */
interface uk3
