/*
 * Builds a single descriptor, once, for an abstract public interface in the coroutines package. It
 * carries the short name of the Continuation interface and one contravariant type parameter T. The
 * descriptor sits under an empty package fragment of the error module and uses a storage manager
 * with no locking.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.MutableClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

object TypeParameterClassHolder {
    val classDescriptor: MutableClassDescriptor = MutableClassDescriptor(
        EmptyPackageFragmentDescriptor(ErrorUtils.INSTANCE.errorModule, StandardNames.COROUTINES_PACKAGE_FQ_NAME),
        ClassKind.INTERFACE, false, false, StandardNames.CONTINUATION_INTERFACE_FQ_NAME.shortName(), SourceElement.NO_SOURCE,
        LockBasedStorageManager.NO_LOCKS
    ).apply {
        modality = Modality.ABSTRACT
        visibility = DescriptorVisibilities.PUBLIC
        // The type parameter is created with this descriptor as its containing declaration, no
        // annotations, index 0 and IN variance. The descriptor therefore reads as an interface
        // taking in T.
        val parameters = listOf(
            TypeParameterDescriptorImpl.createWithDefaultBound(
                /* containingDeclaration = */ this,
                AnnotationsImpl(emptyList()), false,
                /* variance = */ Variance.IN_VARIANCE,
                /* name = */ Name.identifier("T"),
                /* index = */ 0,
                LockBasedStorageManager.NO_LOCKS
            )
        )
        setTypeParameterDescriptors(parameters)
        // Built after the type parameters are set and from that same list.
        createTypeConstructor()
    }
}
