package unnamed

/**
 * Module with no dependencies, sub-packages or annotations; it sees no other module's internals,
 * is its own original, and returns null to visitors and capability queries.
 */
object ErrorModule : ModuleDeclaration {
    val moduleName: SimpleName = SimpleName.create(ErrorEntityKind.ERROR_MODULE.debugText)
    val dependencies: List<ModuleDeclaration> = emptyList()
    val builtIns: BuiltInTypes = DefaultBuiltInTypes.shared

    override fun canSeeInternalsOf(targetModule: ModuleDeclaration): Boolean = false

    override fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R? = null

    override fun original(): Declaration = this

    override fun containingDeclaration(): Declaration? = null

    override fun getAnnotations(): AnnotationSet = AnnotationSet.EMPTY

    override fun getName(): SimpleName = moduleName

    override fun builtInTypes(): BuiltInTypes = builtIns

    override fun dependencyModules(): List<ModuleDeclaration> = dependencies

    override fun subPackagesOf(
        fqName: QualifiedName,
        nameFilter: (SimpleName) -> Boolean
    ): Collection<QualifiedName> = emptyList()

    /**
     * Callers must never ask this module for a package view, because it always throws.
     */
    override fun packageOf(fqName: QualifiedName): PackageView {
        throw IllegalStateException("Should not be called!")
    }

    override fun <T> capabilityOf(capability: ModuleCapability): T? = null
}
