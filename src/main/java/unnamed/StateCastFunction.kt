package unnamed

object StateCastFunction : (qo0.b?) -> s52? {
	override fun invoke(state: qo0.b?): s52? {
		// A null state or one that is not s52 gives null instead of throwing.
		return state as? s52
	}

}
