/*
 * Base for package-fragment descriptors in Kotlin reflection's descriptor model. Each fragment
 * sits under a module and takes its short name from the last segment of its fully qualified name.
 * It carries no annotations and no source element. Visitors are dispatched to
 * visitPackageFragmentDescriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl
import kotlin.reflect.jvm.internal.impl.name.FqName

abstract class PackageFragment(module: ModuleDescriptor, private val fqName: FqName) :
    DeclarationDescriptorNonRootImpl(module, AnnotationsImpl(emptyList()), fqName.shortName(), SourceElement.NO_SOURCE), PackageFragmentDescriptor {
    
    /**
     * Built once at construction and returned unchanged by toString.
     */
    private val description = "package $fqName of $module"

    final override fun getFqName(): FqName = fqName

    /**
     * The cast holds because the module passed to the constructor becomes the containing
     * declaration.
     */
    final override fun getContainingDeclaration() = super.getContainingDeclaration() as ModuleDescriptor

    final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        return visitor.visitPackageFragmentDescriptor(this, data)
    }

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    override fun toString() = description
}
