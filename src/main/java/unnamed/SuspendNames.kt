/*
 * Holds the fully qualified name kotlin.suspend as suspendFqName.
 */
package unnamed

internal object SuspendNames {
    val suspendFqName = FqName("kotlin.suspend")

    init {
        ClassId(StandardNames.coroutinesPackage, Name.identifier("suspend"))
    }
}
