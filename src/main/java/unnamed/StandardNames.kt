package unnamed

/**
 * The packages of the built-in declarations that the compiler treats specially.
 */
object StandardNames {
    @JvmField
    val coroutinesPackage = FqName("kotlin.coroutines")
}
