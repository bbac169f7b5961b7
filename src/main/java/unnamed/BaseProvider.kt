package unnamed

/**
 * A request or provider that the codec and the providers pass around; it adds no members.
 */
interface BaseProvider
