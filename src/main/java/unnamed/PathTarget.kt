package unnamed

/**
 * Where a resolved path leads (PathResolver.resolve); it adds no members.
 */
interface PathTarget
