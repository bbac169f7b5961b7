package unnamed

/** Receives each value of an identity set in turn ([IdentitySetForEach]). */
fun interface IdentitySink {
    fun accept(value: Any)
}
