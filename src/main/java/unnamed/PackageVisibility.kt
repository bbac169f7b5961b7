package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities as VisibilityRegistry
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility as VisibilityLevel

class PackageVisibility(name: String, isPublicApi: Boolean) : VisibilityLevel(name, isPublicApi) {
    override fun getInternalDisplayName(): String = "public/*package*/"

    /**
     * Ranks above INTERNAL and below every other distinct level; never returns null.
     */
    override fun compareTo(visibility: VisibilityLevel): Int? {
        if (this === visibility) return 0
        return if (visibility === VisibilityRegistry.Internal.INSTANCE) 1 else -1
    }

    /**
     * Normalizing widens it to Public, so code that works on normalized levels treats it as
     * public.
     */
    override fun normalize(): VisibilityLevel = VisibilityRegistry.Public.INSTANCE

    companion object {
        @JvmField
        val INSTANCE = PackageVisibility("package", false)
    }
}
