package unnamed

class AnyTypeProvider(
        val owner: ge3
) : Function0<lu5> {
    /**
     * Evaluates owner.a.n().e() on every call; the result is never cached.
     */
    override fun invoke(): lu5 = owner.a.n().e()
}
