package unnamed

/**
 * Where a Source comes from.
 */
interface SourceInfo
