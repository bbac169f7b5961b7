package unnamed

/**
 * Every lookup throws the same ValidationError. Only z is different.
 */
internal object LocalClassReflection : dg3() {
    override fun C(name: ca4): Collection<j15> = throw ValidationError(
            "Introspecting local functions, lambdas, anonymous functions, " +
                    "local variables and typealiases is not yet fully supported " +
                    "in Kotlin reflection", 0
        )

    override fun p(): Class<*> = throw ValidationError(
            "Introspecting local functions, lambdas, anonymous functions, " +
                    "local variables and typealiases is not yet fully supported " +
                    "in Kotlin reflection", 0
        )

    override fun w(): Collection<am0> = throw ValidationError(
            "Introspecting local functions, lambdas, anonymous functions, " +
                    "local variables and typealiases is not yet fully supported " +
                    "in Kotlin reflection", 0
        )

    override fun y(name: ca4): Collection<rr2> = throw ValidationError(
            "Introspecting local functions, lambdas, anonymous functions, " +
                    "local variables and typealiases is not yet fully supported " +
                    "in Kotlin reflection", 0
        )

    /**
     * Returns null instead of throwing, so index lookups yield no result rather than an error.
     */
    override fun z(index: Int): j15? = null
}
