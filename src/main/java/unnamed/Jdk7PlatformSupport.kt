package unnamed

/**
 * The platform features of Kotlin's standard library on a JDK 7 runtime; AndroidSdk specialises it.
 */
open class Jdk7PlatformSupport
