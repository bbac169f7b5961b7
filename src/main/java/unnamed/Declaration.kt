package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor as DeclarationVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName

/** A declaration of Kotlin's reflection model as ModuleDeclaration sees it: what ErrorModule answers. */
interface Declaration {
    fun original(): Declaration

    fun containingDeclaration(): Declaration?

    fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R?

    fun getAnnotations(): AnnotationSet

    fun getName(): SimpleName
}
