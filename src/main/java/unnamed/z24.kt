package unnamed

/** What a route resolves to (a shrunk name). */
interface z24
