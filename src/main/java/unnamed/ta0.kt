package unnamed

/** A route resolver that [AbstractRouteHandler] implements (a shrunk name). */
interface ta0
