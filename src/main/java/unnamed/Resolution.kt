package unnamed

/**
 * What a Resolver gives for a KotlinType; no file reads a member of it.
 */
interface Resolution
