package unnamed

/**
 * Supplies the Java class of [Any].
 */
@JvmField
internal val ObjectClassProvider: () -> Class<Any> = { Any::class.java }
