package unnamed

/**
 * Carries a list of names.
 */
@Target()
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ResourceNames(val names: Array<String>)
