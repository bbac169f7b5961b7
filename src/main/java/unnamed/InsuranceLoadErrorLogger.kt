package unnamed

class InsuranceLoadErrorLogger(@JvmField val insuranceName: String) :
    bl3(1), nq2<Throwable, Unit> {
    /**
     * Only logs; the name in the message tells the failing insurances apart.
     */
    override fun invoke(error: Throwable) {
        ba6.a.e(error, "Failed to load $insuranceName insurance")
    }
}
