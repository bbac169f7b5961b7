package unnamed

/**
 * Marks a class with a discriminator string; Kotlin's default retention keeps it at runtime.
 */
@Target(AnnotationTarget.CLASS)
annotation class TypeDiscriminator(val discriminator: String)
