package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor as MappingResult
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass as ClassDescriptorSource

internal interface ResultMapper2 {
    fun map(result: ClassDescriptorSource): MappingResult?
}
