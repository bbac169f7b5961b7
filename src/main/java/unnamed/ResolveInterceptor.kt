package unnamed

/**
 * What adjusts a font before it is resolved, as AndroidFontResolveInterceptor implements it.
 */
interface ResolveInterceptor
