/*
 * Maps a Java class to its classifier descriptor through resolver. That field must be assigned
 * before the first map call, or the lateinit access throws.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass as ClassDescriptorSource
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JavaDescriptorResolver as ClassKeyedStore

internal class LazyClassResolver : ResultMapper2{
    lateinit var resolver: ClassKeyedStore

    override fun map(d: ClassDescriptorSource): ClassifierDescriptor? = resolver.resolveClass(d)
}
