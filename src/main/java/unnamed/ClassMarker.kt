package unnamed

/** Marks a class kept whole by the SDK's shrinker (ModuleInstallHelper carries it). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassMarker
