/*
 * Holds one shared module capability key named KotlinTypeRefiner.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability

object TypeRefinerTags {
    val TAG = ModuleCapability<Any?>("KotlinTypeRefiner")
}
