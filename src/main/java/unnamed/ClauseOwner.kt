package unnamed

/**
 * The object that a select clause belongs to (a channel, a mutex, a job), which SelectClauseImpl
 * hands back untyped.
 */
interface ClauseOwner
