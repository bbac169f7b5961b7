package unnamed

/**
 * Something that hands out a type; ParameterizedTypeProvider names the type it gives.
 */
interface TypeProvider
