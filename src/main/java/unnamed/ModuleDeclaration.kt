package unnamed

/**
 * Implementations include ErrorModule, which answers with empty results and throws from packageOf.
 */
interface ModuleDeclaration : Declaration {
    fun canSeeInternalsOf(targetModule: ModuleDeclaration): Boolean

    fun builtInTypes(): BuiltInTypes

    fun dependencyModules(): List<ModuleDeclaration>

    fun subPackagesOf(fqName: QualifiedName, nameFilter: (SimpleName) -> Boolean): Collection<QualifiedName>

    fun packageOf(fqName: QualifiedName): PackageView

    fun <T> capabilityOf(capability: ModuleCapability): T?
}
