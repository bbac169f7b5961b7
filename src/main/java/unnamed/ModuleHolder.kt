package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/** Holds the module whose built-in types [AnyTypeProvider] reads. */
class ModuleHolder(@JvmField val module: ModuleDescriptor)
