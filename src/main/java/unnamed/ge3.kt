package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/** Holds the module whose built-in types [AnyTypeProvider] reads (a shrunk name). */
class ge3(@JvmField val a: ModuleDescriptor)
