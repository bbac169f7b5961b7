package unnamed

/**
 * A state holder: its three values are replaced together from a `StateSnapshot` when a `StateUpdateTask`
 * runs.
 */
class qi0 {
    var a: Any? = null
    var g: Any? = null
    var b: Any? = null

    companion object {
        @JvmStatic
        fun o(owner: qi0, a: Any?, g: Any?, b: Any?) {
            owner.a = a
            owner.g = g
            owner.b = b
        }
    }
}
