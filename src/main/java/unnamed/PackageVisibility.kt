package unnamed

class PackageVisibility(name: String, isPublicApi: Boolean) : VisibilityLevel(name, isPublicApi) {
    override val displayName: String
        get() = "public/*package*/"

    /**
     * Ranks above INTERNAL and PROTECTED and below every other distinct level; never returns null.
     */
    override fun rankDifference(visibility: VisibilityLevel): Int? {
        if (this === visibility) return 0
        return if (visibility === VisibilityRegistry.INTERNAL || visibility === VisibilityRegistry.PROTECTED) 1 else -1
    }

    /**
     * Unwraps to PUBLIC.
     */
    override fun unwrap(): VisibilityLevel = VisibilityRegistry.PUBLIC

    companion object {
        @JvmField
        val INSTANCE = PackageVisibility("package", false)
    }
}
