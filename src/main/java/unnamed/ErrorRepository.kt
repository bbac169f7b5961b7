package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * What holds the module whose built-ins make the annotations of the members that the compiler
 * does not fully support (kotlin-reflect's built-ins customizer).
 */
interface ErrorRepository {
    val module: ModuleDescriptor
}
