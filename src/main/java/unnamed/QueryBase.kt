package unnamed

/** The base of the queries. */
interface QueryBase
