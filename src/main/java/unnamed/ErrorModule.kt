/*
 * A module declaration for error entities that holds no content. Its name is the special name
 * built from ERROR_MODULE's debug text. It has no dependencies, sees no other module's internals,
 * returns null to visitors and for every capability, has no annotations or sub-packages, and is
 * its own original with no container. It keeps one DefaultBuiltIns instance. Asking it for a
 * package always fails.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInTypes
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor as DeclarationVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor as PackageView
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity as ErrorEntityKind

object ErrorModule : ModuleDeclaration {
    val moduleName: SimpleName = SimpleName.special(ErrorEntityKind.ERROR_MODULE.debugText)
    val dependencies: List<ModuleDeclaration> = emptyList()
    /**
     * Created once, when the object is first initialized, and returned by every builtInTypes call.
     */
    val builtIns: BuiltInTypes = DefaultBuiltIns()

    override fun canSeeInternalsOf(targetModule: ModuleDeclaration): Boolean = false

    override fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R? = null

    override fun original(): Declaration = this

    override fun containingDeclaration(): Declaration? = null

    /**
     * Each call builds a new, empty annotation set.
     */
    override fun getAnnotations(): AnnotationSet = AnnotationsImpl(emptyList())

    override fun getName(): SimpleName = moduleName

    override fun builtInTypes(): BuiltInTypes = builtIns

    override fun dependencyModules(): List<ModuleDeclaration> = dependencies

    override fun subPackagesOf(
        fqName: QualifiedName,
        nameFilter: (SimpleName) -> Boolean
    ): Collection<QualifiedName> = emptyList()

    /**
     * Callers must not ask this module for a package; every call throws IllegalStateException.
     */
    override fun packageOf(fqName: QualifiedName): PackageView {
        throw IllegalStateException("Should not be called!")
    }

    override fun <T> capabilityOf(capability: ModuleCapability<T>): T? = null
}
