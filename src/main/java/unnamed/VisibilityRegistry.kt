package unnamed

/** The declarations' visibility levels and their ranks: internal and protected side by side, public above. */
object VisibilityRegistry {
    private class Level(name: String, isPublicApi: Boolean) : VisibilityLevel(name, isPublicApi)

    @JvmField
    val INTERNAL: VisibilityLevel = Level("internal", false)

    @JvmField
    val PROTECTED: VisibilityLevel = Level("protected", true)

    @JvmField
    val PUBLIC: VisibilityLevel = Level("public", true)

    @JvmField
    val levels: Map<VisibilityLevel, Int> = mapOf(INTERNAL to 1, PROTECTED to 1, PUBLIC to 2)
}
