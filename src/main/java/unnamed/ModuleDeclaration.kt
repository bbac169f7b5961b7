/*
 * Contract for a module as a declaration. It gives the module's identity (original, container,
 * name, annotations) and a visitor entry point. It also covers access checks against other
 * modules, built-in types, dependencies, navigation to packages and sub-packages by qualified
 * name, and optional capabilities looked up by key. ErrorModule implements it with empty answers
 * throughout.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInTypes
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor as DeclarationVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor as PackageView
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName

interface ModuleDeclaration : Declaration {
    fun original(): Declaration

    fun containingDeclaration(): Declaration?

    fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R?

    fun getAnnotations(): AnnotationSet

    fun getName(): SimpleName

    fun canSeeInternalsOf(targetModule: ModuleDeclaration): Boolean

    fun builtInTypes(): BuiltInTypes

    fun dependencyModules(): List<ModuleDeclaration>

    fun subPackagesOf(fqName: QualifiedName, nameFilter: (SimpleName) -> Boolean): Collection<QualifiedName>

    fun packageOf(fqName: QualifiedName): PackageView

    /**
     * Returns null when the module lacks the capability; ErrorModule does so for every key.
     */
    fun <T> capabilityOf(capability: ModuleCapability<T>): T?
}
